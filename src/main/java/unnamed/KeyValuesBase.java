/*
 * Parameters that hold one name and its list of values, answering lookups by that name only.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Named values that hold a single name with its list of values (a matched path or query
 * parameter).
 */
public class KeyValuesBase implements ParametersList {
    public final boolean caseInsensitiveName;
    public final String name;
    public final List<String> values;

    public KeyValuesBase(boolean caseInsensitiveName, String name, List<String> values) {
        this.caseInsensitiveName = caseInsensitiveName;
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return this.caseInsensitiveName;
    }

    @Override
    public List getAll(String name) {
        // Whether the name matches depends on caseInsensitiveName: "Id" matches "id" only when it
        // is true.
        boolean same = this.caseInsensitiveName ? this.name.equalsIgnoreCase(name) : this.name.equals(name);
        // Any other name gives null, not an empty list.
        return same ? this.values : null;
    }

    @Override
    public Set entries() {
        // The single entry pairs the name with the whole list of values.
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry<>(this.name, this.values));
    }

    @Override
    public boolean isEmpty() {
        // A present name counts as content, so this stays false even when the values list is
        // empty.
        return false;
    }
}
