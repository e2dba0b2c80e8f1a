/*
 * An immutable map from names to lists of string values, plus a case-insensitivity flag. The map
 * is built lazily: the constructor only wraps the given map in a deferred computation, which runs
 * on the first getValues call. Every read, along with equality, hashing and toString, goes through
 * that computed map or its entry set. Equality accepts any StringValueSet with the same flag and
 * the same entries.
 */
package unnamed;

import java.util.Collections;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class StringValuesImpl implements StringValueSet {
    public final boolean caseInsensitive;
    public final LazyValue2 valuesLazy;

    /**
     * The property reference names the delegated values property. getValues loads it but only the
     * lazy value is used.
     */
    public static final KPropertyRef[] $$delegatedProperties = {ImplLoader.instance.property(new vi5(ImplLoader.instance.classOf(StringValuesImpl.class), "values", "getValues()Ljava/util/Map;"))};

    @Override
    public final Set entries() {
        return Collections.unmodifiableSet(getValues().entrySet());
    }

    @Override
    public final List getAll(String name) {
        // Returns null for a name that is absent.
        return (List) getValues().get(name);
    }

    @Override
    public final void forEachValue(FoldOperation operation) {
        Set entries = getValues().entrySet();
        for (Object next : entries) {
            operation.invoke((String) ((Map.Entry) next).getKey(), (List) ((Map.Entry) next).getValue());
        }
    }

    @Override
    public final int hashCode() {
        // The flag's hash is multiplied by 31*31 so true and false sets with equal entries hash
        // differently.
        return entries().hashCode() + (Boolean.valueOf(this.caseInsensitive).hashCode() * 31 * 31);
    }

    public StringValuesImpl() {
        this(false, (Map) null, 3, (DefaultConstructorMarker) null);
    }

    public StringValuesImpl(boolean z, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask defaults the flag to false, and bit 2 defaults the map to an empty
        // one. The no-argument constructor passes 3, so it gets both defaults.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : map);
    }

    public StringValuesImpl(boolean z, Map<String, ? extends List<String>> map) {
        this.caseInsensitive = z;
        // Nothing is read from map here. DispatchFunction2 with selector 22 builds the values when
        // the tracker is first read.
        this.valuesLazy = TrackerFactory.createDefaultTracker(new DispatchFunction2(22, this, map));
    }

    @Override
    public final boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    public final Map getValues() {
        KPropertyRef property = $$delegatedProperties[0];
        return (Map) this.valuesLazy.getValue();
    }

    @Override
    public final String get(String name) {
        List list = (List) getValues().get(name);
        if (list != null) {
            // Returns the first value for the name. It is null both for an absent name and for an
            // empty list.
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return getValues().isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The other side can be any StringValueSet, and both the flag and the entry sets must
            // match.
            return (other instanceof StringValueSet) && isCaseInsensitive() == ((StringValueSet) other).isCaseInsensitive() && entries().equals(((StringValueSet) other).entries());
        }
        return true;
    }

    @Override
    public String toString() {
        // case= prints the negation of caseInsensitive, so a case-sensitive set shows case=true.
        return "StringValues(case=" + !this.caseInsensitive + ") " + entries();
    }
}
