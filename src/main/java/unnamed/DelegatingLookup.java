/*
 * Forwards every KeyedDataSource query to the source that subclasses return from delegate().
 * Name-based lookups first null-check the name and throw on a zero int argument, and only then
 * forward. unwrapDelegate follows nested wrappers down to the first delegate that is not a
 * DelegatingLookup.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class DelegatingLookup implements KeyedDataSource {
    public abstract KeyedDataSource delegate();

    @Override // unnamed.KeyedDataSource
    public Collection filterBy(Comparator2 comparator2, Function1 function1) {
        // getClass() serves as the null check for both arguments before forwarding.
        comparator2.getClass();
        function1.getClass();
        return delegate().filterBy(comparator2, function1);
    }

    @Override // unnamed.KeyedDataSource
    public final Set getAllKeys() {
        return delegate().getAllKeys();
    }

    @Override // unnamed.KeyedDataSource
    public final ClassifierDescriptor getBinding(Name name, int i) {
        name.getClass();
        // throw null raises a NullPointerException, so 0 is never accepted for i.
        if (i == 0) {
            throw null;
        }
        return delegate().getBinding(name, i);
    }

    @Override // unnamed.KeyedDataSource
    public Collection getEntriesFor(Name name, int i) {
        name.getClass();
        if (i == 0) {
            throw null;
        }
        return delegate().getEntriesFor(name, i);
    }

    @Override // unnamed.KeyedDataSource
    public final Set getKeySet() {
        return delegate().getKeySet();
    }

    @Override // unnamed.KeyedDataSource
    public final Set getKeys() {
        return delegate().getKeys();
    }

    @Override // unnamed.KeyedDataSource
    public Collection getValuesFor(Name name, int i) {
        name.getClass();
        if (i == 0) {
            throw null;
        }
        return delegate().getValuesFor(name, i);
    }

    public final KeyedDataSource unwrapDelegate() {
        // Recurses through each wrapping level: A wrapping B wrapping source S yields S.
        // delegate() is called more than once per level, so it must return the same object each
        // time.
        return delegate() instanceof DelegatingLookup ? ((DelegatingLookup) delegate()).unwrapDelegate() : delegate();
    }
}
