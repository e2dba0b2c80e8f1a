/*
 * A record that reads its mode and kind from an AttributeSource by index (1 for mode, 2 for kind)
 * and carries a listener and a byte count. The copy constructor shares another record's source and
 * listener and rereads mode and kind. getStatus reads index 0 only when both source and listener
 * are set, and otherwise falls back to Defaults2.DEFAULT_STATUS.
 */
package unnamed;

public class LeveledRecord extends BaseRecord {
    public final AttributeSource store;
    public final int kind;

    public short mode;
    public RecordListener listener;

    public int count;

    public LeveledRecord(TagValueReader entry) {
        this(entry.holder);
        // Builds from the entry's holder, then replaces count with the entry's byte length.
        count = entry.getByteLength();
    }

    public LeveledRecord(AttributeSource dataSource, RecordListener listener) {
        store = dataSource;
        // getValue yields a Short; a null at index 1 or 2 fails with a NullPointerException on
        // unboxing.
        mode = store.getValue(1);
        kind = store.getValue(2).shortValue();
        this.listener = listener;
    }

    public LeveledRecord(LeveledRecord holder) {
        store = holder.store;
        mode = store.getValue(1);
        kind = store.getValue(2).shortValue();
        listener = holder.listener;
        count = holder.count;
    }

    /**
     * With no source, getStatus always returns the default, and kind is fixed at 2.
     */
    public LeveledRecord() {
        store = null;
        kind = 2;
    }

    public final short getStatus() {
        Short status;
        if (store != null && listener != null) {
            status = store.getValue(0);
        } else {
            status = null;
        }
        if (status == null) {
            return Defaults2.DEFAULT_STATUS;
        }
        return status;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
