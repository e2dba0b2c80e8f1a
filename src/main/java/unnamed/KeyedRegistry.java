/*
 * Builds three lookup maps once in the constructor from a Source cast to Provider2, and answers
 * most queries from them. Bindings that pass the SettingList filter are grouped by name into
 * lists. Values that pass the predicate are indexed by name, and so are keyed entries that pass
 * it; in both maps the last entry for a name wins. getRegisteredTypes and getAllNames instead
 * rescan the source on each call. LinkedHashMap and LinkedHashSet keep insertion order throughout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class KeyedRegistry implements BindingRegistry {
    public final Source source;
    public final Function1 predicate;
    public final SettingList filterFn;
    public final LinkedHashMap groupedByKey;
    public final LinkedHashMap entryByKey;
    public final LinkedHashMap filteredByKey;

    public KeyedRegistry(Source source, Function1 predicate) {
        // getClass on a null source or predicate throws NullPointerException before any field is
        // set.
        source.getClass();
        predicate.getClass();
        this.source = source;
        this.predicate = predicate;
        // The filter is built from this registry and the value 7, and is reused by
        // getRegisteredTypes.
        SettingList settingList = new SettingList(this, 7);
        this.filterFn = settingList;
        IterableSource iterableSource = new IterableSource(((Provider2) this.source).registerBinding());
        FilteredSequence filteredSequence = new FilteredSequence(iterableSource, true, this.filterFn);
        LinkedHashMap grouped = new LinkedHashMap<>();
        SequenceIterator2 groupIterator = new SequenceIterator2(filteredSequence);
        // Each name maps to an ArrayList in encounter order, so two bindings both named a give a
        // -> [first, second].
        while (groupIterator.hasNext()) {
            Object next = groupIterator.next();
            Name name = ((Entry3) next).getName();
            Object group = grouped.get(name);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(name, group);
            }
            ((List) group).add(next);
        }
        this.groupedByKey = grouped;
        IterableSource valueSource = new IterableSource(((Provider2) this.source).getValues());
        FilteredSequence valueSequence = new FilteredSequence(valueSource, true, this.predicate);
        LinkedHashMap entries = new LinkedHashMap<>();
        SequenceIterator2 valueIterator = new SequenceIterator2(valueSequence);
        // put replaces any earlier value, so for a duplicate name only the last value that passes
        // the predicate stays.
        while (valueIterator.hasNext()) {
            Object next = valueIterator.next();
            entries.put(((Entry3) next).getName(), next);
        }
        this.entryByKey = entries;
        ArrayList keyedEntries = ((Provider2) this.source).getKeyedEntries();
        Function1 filter = this.predicate;
        ArrayList matching = new ArrayList<>();
        Iterator iterator = keyedEntries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) filter.invoke(next)).booleanValue()) {
                matching.add(next);
            }
        }
        // collectionSizeOrDefault gives the match count and mapCapacity turns it into a capacity.
        // Anything below 16 is raised to 16, so an empty list or three matches still get capacity
        // 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matching, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byKey = new LinkedHashMap<>(capacity);
        Iterator matchIterator = matching.iterator();
        while (matchIterator.hasNext()) {
            Object next = matchIterator.next();
            // Duplicate names overwrite, so the last matching keyed entry for a name is kept.
            byKey.put(((KeyedEntry) next).getName(), next);
        }
        this.filteredByKey = byKey;
    }

    @Override
    public final Set getRegisteredTypes() {
        // Rescans the source with the same filter instead of reading groupedByKey; a name shared
        // by several bindings appears once in the set.
        IterableSource iterableSource = new IterableSource(((Provider2) this.source).registerBinding());
        SettingList settingList = this.filterFn;
        settingList.getClass();
        LinkedHashSet names = new LinkedHashSet<>();
        SequenceIterator2 iterator = new SequenceIterator2(new FilteredSequence(iterableSource, true, settingList));
        while (iterator.hasNext()) {
            names.add(((Entry3) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final ReflectedField getFactory(Name name) {
        // Returns null when no value that passed the predicate had this name.
        return (ReflectedField) this.entryByKey.get(name);
    }

    @Override
    public final Set getSupportedKeys() {
        // A live view of the map's keys in insertion order, so removing from it also changes
        // filteredByKey.
        return this.filteredByKey.keySet();
    }

    @Override
    public final Set getAllNames() {
        // Rescans the values with the predicate on every call rather than reading entryByKey.
        IterableSource iterableSource = new IterableSource(((Provider2) this.source).getValues());
        Function1 filter = this.predicate;
        LinkedHashSet names = new LinkedHashSet<>();
        SequenceIterator2 iterator = new SequenceIterator2(new FilteredSequence(iterableSource, true, filter));
        while (iterator.hasNext()) {
            names.add(((Entry3) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final KeyedEntry getDescriptor(Name name) {
        // A null name throws NullPointerException, while an unknown name returns null.
        name.getClass();
        return (KeyedEntry) this.filteredByKey.get(name);
    }

    @Override
    public final Collection getAllMatches(Name name) {
        // Never returns null: a name without bindings gets the shared immutable empty list.
        List list = (List) this.groupedByKey.get(name);
        return list != null ? list : Collections.EMPTY_LIST;
    }
}
