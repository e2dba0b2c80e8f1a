/*
 * Exposes a HeaderTable as a read-only map from header names to values. get looks a name up in the
 * table directly, and findAll runs a lazy sequence over the table to collect every value whose
 * entry matches the name's hash. entries builds one IndexedEntry per table index, and each one
 * reads its key, and a one-element value list, from the table when asked.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class StringMap implements ChannelConstants {
    public final HeaderTable source;

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public List findAll(String name) {
        int initial = Companion.INITIAL;
        // The name is hashed over its full length from offset 0, and IndexMatchPredicate later
        // tests table entries against this hash.
        int index = Companion.hash(0, name.length(), name);
        HeaderTable table = this.source;
        Sequence segments = StreamFactory.ofNullable(0, new SegmentFunction(this.source, 0));
        // Items go through INT_TIMES_EIGHT, then the IndexMatchPredicate filter, then
        // SegmentFunction mode 1 and TRIM_TO_STRING; toList runs the whole lazy chain at once.
        SwitchFunction3 offsetFunction = SwitchFunction3.INT_TIMES_EIGHT;
        offsetFunction.getClass();
        Sequence offsets = new MappedSequence(segments, offsetFunction);
        return SequencesKt.toList(new MappedSequence(new MappedSequence(new FilteredSequence(offsets, true, new IndexMatchPredicate(table, index)), new SegmentFunction(this.source, 1)), SwitchFunction3.TRIM_TO_STRING));
    }

    @Override
    public void forEachEntry(FoldOperation consumer) {
        FileNameResolver.forEach(this, consumer);
    }

    @Override
    public Set entries() {
        // Indices run from 0 up to but not including source.size, so an empty table gives an empty
        // set.
        IntProgression indices = RangesKt.until(0, this.source.size);
        ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while(iterator.hasNext()) {
            int it = ((kotlin.collections.IntIterator)iterator).nextInt();
            destination.add(new IndexedEntry(it));
        }

        // IndexedEntry keeps Object's identity equality, so every index adds its own element to
        // the set.
        return kotlin.collections.CollectionsKt.toSet(destination);
    }

    @Override
    public String get(String name) {
        // A name that is not in the table returns null rather than throwing.
        HeaderCharBuffer.Span value = this.source.getByName(name);
        return value != null ? value.toString() : null;
    }

    public StringMap(HeaderTable source) {
        super();
        source.getClass();
        this.source = source;
        TrackerFactory.createTracker(LazyThreadSafetyMode.NONE, new Initializer(this, 3));
    }

    public final class IndexedEntry implements Map.Entry, KMappedMarker {
        public final int index;

        public IndexedEntry(int index) {
            super();
            this.index = index;
        }

        @Override
        public Object getKey() {
            return StringMap.this.source.getKeyAt(this.index).toString();
        }

        @Override
        public Object getValue() {
            // Each value is wrapped in a one-element list, matching the list-valued form that
            // findAll returns.
            return ProtoUtils.singletonListOf(StringMap.this.source.getValueAt(this.index).toString());
        }

        @Override
        public Object setValue(Object newValue) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    static {
    	// When the class loads, its names property is registered with the Kotlin reflection
    	// holder.
    	ClassRef reflection = ImplLoader.instance;
        KClass kClass = reflection.getOrCreateKotlinClass(StringMap.class);
        reflection.property(new vi5(kClass, "names", "getNames()Ljava/util/Set;"));
    }

}
