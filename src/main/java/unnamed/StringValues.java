/*
 * Value map holding exactly one name and its list of strings. getValues and get compare the name
 * with equalsOptionalCase using the case flag, and return null for any other name. Equality and
 * hash code both go through entries(), a one-element set. This lets it equal any ValuesMap that
 * has the same flag and equal entries.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public class StringValues implements ValuesMap {

    public final boolean caseSensitive;

    public final String name;

    public final List values;

    public StringValues(boolean caseSensitive, String name, List<String> values) {
        this.caseSensitive = caseSensitive;
        // getClass throws on a null name, and the same check below rejects null values, so both
        // fields are non-null.
        name.getClass();
        this.name = name;
        values.getClass();
        this.values = values;
    }

    @Override
    public final boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    @Override
    public final List getValues(String name) {
        if (StringUtilsKt.equalsOptionalCase(this.name, name, this.caseSensitive)) {
            return this.values;
        } else {
            return null;
        }
    }

    @Override
    public final void forEach(FoldOperation foldOperation) {
        foldOperation.invoke(this.name, this.values);
    }

    @Override
    public final Set entries() {
        return java.util.Collections.singleton(new SingleValueEntry(this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValuesMap)) {
            return false;
        } else {
            ValuesMap otherValues = (ValuesMap) other;
            boolean otherCaseSensitive = otherValues.isCaseSensitive();
            return this.caseSensitive == otherCaseSensitive && entries().equals(otherValues.entries());
        }
    }

    @Override
    public final String get(String name) {
        // Example: values ["a","b"] give "a" for a matching name; an empty list gives null through
        // firstOrNull.
        return StringUtilsKt.equalsOptionalCase(name, this.name, this.caseSensitive) ? (String) kotlin.collections.CollectionsKt.firstOrNull(this.values) : null;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both combine the entries set with the case flag.
        return entries().hashCode() + Boolean.valueOf(this.caseSensitive).hashCode() * 961;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, because the one name is held even when its value list is empty.
        return false;
    }

    public String toString() {
        // Prints case=true when matching ignores case, which is the negation of caseSensitive.
        return "StringValues(case=" + !this.caseSensitive + ") " + entries();
    }
}
