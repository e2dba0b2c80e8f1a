/*
 * Wraps a ResultRowCursor and forwards each overridden cursor call to it unchanged. Its only
 * addition is a name-to-index table, built once in the constructor and exposed as columnIndexMap.
 * The table first pairs the caller's column names with the given mapping, then adds each remaining
 * delegate column under its own position. None of the forwarding methods read the table.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MappedColumnCursor implements ResultRowCursor {
    public final ResultRowCursor delegate;
    public final int[] mapping;
    public final LinkedMapBuilder columnIndexMap;

    public MappedColumnCursor(ResultRowCursor delegate, String[] columnNames, int[] mapping) {
        super();
        // getClass() acts as a null check, so a null argument throws NullPointerException before
        // anything is stored.
        delegate.getClass();
        columnNames.getClass();
        mapping.getClass();
        this.delegate = delegate;
        this.mapping = mapping;
        // Each column name pairs with the mapping entry at the same position, so the lengths must
        // match; otherwise IllegalArgumentException is thrown.
        if (columnNames.length != mapping.length) {
            Intrinsics.throwIllegalArgument("Expected columnNames.size == mapping.size");
            throw null;
        }
        LinkedMapBuilder map = new LinkedMapBuilder();
        int i = 0;
        for (String c : columnNames) {
            // Names and mapping entries pair by position. For example, names {a, b} with mapping
            // {4, 0} give a→4 and b→0.
            map.put(c, Integer.valueOf(this.mapping[i]));
            i += 1;
        }
        // columns not covered by the mapping keep their own index
        int columnCount = this.delegate.getColumnCount();
        for (int index = 0; index < columnCount; index++) {
            // Example: if the delegate has columns a, b, c at 0, 1, 2 and a→4, b→0 were given,
            // only c is added, as c→2. The explicit entries win because they are inserted first.
            if (!map.containsKey(this.delegate.getColumnName(index))) {
                map.put(this.delegate.getColumnName(index), Integer.valueOf(index));
            }
        }
        columnIndexMap = map.build();
    }

    @Override
    public final boolean moveToNext() {
        return this.delegate.moveToNext();
    }

    @Override
    public final void bindString(int index, String value) {
        // Among the forwarders only bindString null-checks its argument, so a null value throws
        // here and never reaches the delegate.
        value.getClass();
        this.delegate.bindString(index, value);
    }

    @Override
    public final String getString(int index) {
        return this.delegate.getString(index);
    }

    @Override
    public final void bindBlob(byte[] value) {
        this.delegate.bindBlob(value);
    }

    @Override
    public final void close() throws Exception {
        this.delegate.close();
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.delegate.bindDouble(value, index);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
