/*
 * Binds typed values to statement parameters by index and can be closed; bindDouble takes the
 * value before the index.
 */
package unnamed;

import java.io.Closeable;

/* loaded from: classes.dex */
public interface StatementBinder extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
