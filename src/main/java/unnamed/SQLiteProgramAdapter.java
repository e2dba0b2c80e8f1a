/*
 * Adapts an Android SQLiteProgram to StatementBinder, passing each bind and close straight
 * through. A null program fails at construction and a null string fails in bindString, both with
 * NullPointerException, so callers must use bindNull for null values.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramAdapter implements StatementBinder {
    public final SQLiteProgram program;

    public SQLiteProgramAdapter(SQLiteProgram sQLiteProgram) {
        if (sQLiteProgram != null) {
            this.program = sQLiteProgram;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override
    public final void bindDouble(double d, int i) {
        // The interface takes the value before the index while SQLiteProgram takes the index
        // first, so the two are swapped here.
        this.program.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void bindString(int i, String str) {
        if (str != null) {
            this.program.bindString(i, str);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
