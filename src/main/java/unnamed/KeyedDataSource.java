/*
 * Lookup contract for keys, entries, values and a classifier binding, each found by Name and an
 * int mode, with a shared DEFAULT instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedDataSource {
    public static final DefaultValues DEFAULT = DefaultValues.INSTANCE;

    Set getKeys();

    Collection getEntriesFor(Name name, int mode);

    Collection filterBy(Comparator2 filter, Function1 predicate);

    Collection getValuesFor(Name name, int mode);

    Set getAllKeys();

    ClassifierDescriptor getBinding(Name name, int mode);

    Set getKeySet();
}
