package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The inner classes of a class (LazyTypeFactory kind 1): its member scope with only the
 * classifiers kept; it holds no functions or properties.
 */
public final class TypeMapper extends DelegatingLookup {
    public final KeyedDataSource scope;

    public TypeMapper(KeyedDataSource scope) {
        this.scope = scope;
    }

    @Override
    public final KeyedDataSource delegate() {
        return this.scope;
    }

    @Override
    public final Collection getEntriesFor(Name name, int location) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Collection getValuesFor(Name name, int location) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Collection filterBy(Comparator2 kindFilter, Function1 nameFilter) {
        ArrayList classifiers = new ArrayList();
        for (Object entry : super.filterBy(kindFilter, nameFilter)) {
            if (entry instanceof ClassifierDescriptor) {
                classifiers.add(entry);
            }
        }
        return classifiers;
    }
}
