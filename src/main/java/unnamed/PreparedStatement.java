/*
 * Pooled, reusable holder for an SQL string and its arguments, which can be replayed onto another
 * StatementBinder. obtain takes a statement from a shared pool keyed by capacity, or allocates a
 * new one. The bind methods record each argument's type and value by 1-based index, bindTo copies
 * them across in order, and release puts the statement back in the pool. The pool map is
 * synchronized but a single statement is not, and obtain may hand a released statement to another
 * caller, so callers must stop using it after release.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreparedStatement implements SqlStatement, StatementBinder  {

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * One entry per capacity, so releasing two statements of equal capacity keeps only the later
     * one.
     */
    public static final TreeMap pool = new TreeMap<>();
    /**
     * Arguments in the current use. This can be smaller than capacity when a larger pooled
     * statement is reused.
     */
    public int argCount;
    public volatile String sql;
    public final int capacity;
    /**
     * Type tag per index: 1 null, 2 long, 3 double, 4 string, 5 blob. A tag of 0, never bound, is
     * skipped by bindTo.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public PreparedStatement(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this.capacity = i;
        // One extra slot per array because argument indices start at 1, leaving slot 0 unused.
        int i2 = i + 1;
        this.types = new int[i2];
        this.longs = new long[i2];
        this.doubles = new double[i2];
        this.strings = new String[i2];
        this.blobs = new byte[i2][];
    }

    // Reuses the smallest pooled statement with at least the requested capacity.
    public static final PreparedStatement obtain(int i, String str) {
        Companion.getClass();
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Finds the smallest pooled capacity that is at least i. With capacities 4 and 10
            // pooled, a request for 5 gets the 10.
            Map.Entry entry = treeMap.ceilingEntry(i);
            if (entry != null) {
                treeMap.remove(entry.getKey());
                PreparedStatement statement = (PreparedStatement) entry.getValue();
                statement.getClass();
                statement.sql = str;
                statement.argCount = i;
                return statement;
            }
            Unit unit = Unit.INSTANCE;
        }
        PreparedStatement statement2 = new PreparedStatement(i, null);
        statement2.sql = str;
        statement2.argCount = i;
        return statement2;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public final String getSql() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        StringConstantSupplier.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    public final void bindTo(StatementBinder statementBinder) {
        int i = this.argCount;
        // With zero arguments nothing is bound.
        if (1 > i) {
            return;
        }
        int i2 = 1;
        while (true) {
            // Replays indices 1..argCount in order. A missing string or blob value stops the
            // replay after reporting the failure.
            int i3 = this.types[i2];
            if (i3 == 1) {
                statementBinder.bindNull(i2);
            } else if (i3 == 2) {
                statementBinder.bindLong(i2, this.longs[i2]);
            } else if (i3 == 3) {
                // This binder takes the value before the index, unlike its other bind methods.
                statementBinder.bindDouble(this.doubles[i2], i2);
            } else if (i3 == 4) {
                String str = this.strings[i2];
                if (str == null) {
                    Logger2.fail("Required value was null.");
                    return;
                }
                statementBinder.bindString(i2, str);
            } else if (i3 == 5) {
                byte[] bArr = this.blobs[i2];
                if (bArr == null) {
                    Logger2.fail("Required value was null.");
                    return;
                }
                statementBinder.bindBlob(i2, bArr);
            }
            if (i2 == i) {
                return;
            } else {
                i2++;
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void bindDouble(double d, int i) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void bindString(final int i, String str) {
        str.getClass();
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindNull(final int i) {
        this.types[i] = 1;
    }

    // Returns this statement to the pool; when the pool grows past 15 entries, the largest ones are dropped.
    public final void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Putting by capacity replaces any pooled statement of the same capacity.
            treeMap.put(this.capacity, this);
            Companion.getClass();
            // Above 15 entries, the pool is cut back to 10 by dropping the largest capacities
            // first. For example, 16 entries lose their 6 biggest.
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator iterator = treeMap.descendingKeySet().iterator();
                iterator.getClass();
                while (true) {
                    int i2 = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    size = i2;
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
