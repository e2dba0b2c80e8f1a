/*
 * Merges several KeyedDataSource lookups into one by asking each in list order. The methods that
 * return sets gather into a LinkedHashSet, so a key shared by several lookups appears once, at the
 * place where it first came; the methods that return collections use an ArrayList and keep
 * duplicates. getBinding stops at the first answer instead of merging, and Factory.create skips
 * the wrapper when there is only one lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Several member lookups read as one: each lookup answers in turn and the answers are joined in
 * that order. With no lookups it finds nothing.
 */
public final class ChainedSource implements KeyedDataSource {
    public final String debugName;
    /**
     * A raw list: each element is cast to KeyedDataSource only when it is read, so an element of
     * another type fails with ClassCastException on first use.
     */
    public final List sources;

    public ChainedSource(String debugName, List sources) {
        this.debugName = debugName;
        this.sources = sources;
    }

    @Override
    public final Set getKeys() {
        // Example: lookups with the keys {a, b} and {b, c} give {a, b, c}.
        LinkedHashSet keys = new LinkedHashSet();
        for (Object source : this.sources) {
            keys.addAll(((KeyedDataSource) source).getKeys());
        }
        return keys;
    }

    @Override
    public final Collection getEntriesFor(Name name, int mode) {
        // Entries are not deduplicated: an entry that two lookups both return appears twice.
        ArrayList entries = new ArrayList();
        for (Object source : this.sources) {
            entries.addAll(((KeyedDataSource) source).getEntriesFor(name, mode));
        }
        return entries;
    }

    @Override
    public final Collection filterBy(Comparator2 filter, Function1 predicate) {
        ArrayList entries = new ArrayList();
        for (Object source : this.sources) {
            entries.addAll(((KeyedDataSource) source).filterBy(filter, predicate));
        }
        return entries;
    }

    @Override
    public final Collection getValuesFor(Name name, int mode) {
        ArrayList values = new ArrayList();
        for (Object source : this.sources) {
            values.addAll(((KeyedDataSource) source).getValuesFor(name, mode));
        }
        return values;
    }

    /**
     * Null when any of the lookups cannot list its names.
     */
    @Override
    public final Set getAllKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        for (Object source : this.sources) {
            Set sourceKeys = ((KeyedDataSource) source).getAllKeys();
            // One lookup that cannot answer makes the whole answer unknown rather than partial,
            // and the keys already gathered are dropped.
            if (sourceKeys == null) {
                return null;
            }
            keys.addAll(sourceKeys);
        }
        return keys;
    }

    /**
     * The first lookup that binds the name wins.
     */
    @Override
    public final ClassifierDescriptor getBinding(Name name, int mode) {
        // List order decides precedence: a binding from an earlier lookup hides the same name in
        // later ones.
        for (Object source : this.sources) {
            ClassifierDescriptor binding = ((KeyedDataSource) source).getBinding(name, mode);
            if (binding != null) {
                return binding;
            }
        }
        // Reached with an empty list or when no lookup binds the name.
        return null;
    }

    @Override
    public final Set getKeySet() {
        LinkedHashSet keys = new LinkedHashSet();
        for (Object source : this.sources) {
            keys.addAll(((KeyedDataSource) source).getKeySet());
        }
        return keys;
    }

    @Override
    public final String toString() {
        // The debug name is all that toString shows.
        return this.debugName;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * A single lookup is returned as it is; any other number is chained.
         */
        public static KeyedDataSource create(String debugName, List sources) {
            // An empty list still gets a ChainedSource, which finds nothing; two or more lookups
            // are chained.
            if (sources.size() == 1) {
                return (KeyedDataSource) sources.get(0);
            }
            return new ChainedSource(debugName, sources);
        }
    }
}
