/*
 * SQLite cursor factory that picks its behavior by kind. Kind 0 treats the payload as recorded
 * bindings, binds them into the query and builds a standard SQLiteCursor; any other kind casts the
 * payload to CursorCreator and lets it build the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    /**
     * Selects the newCursor branch: 0 means the payload holds bindings, every other value means it
     * is a CursorCreator.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or newCursor throws ClassCastException.
     */
    public final Object payload;

    public CursorFactoryAdapter(Object payload, int value) {
        this.kind = value;
        this.payload = payload;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        int tag = this.kind;
        Object factory = this.payload;
        switch (tag) {
            case 0: {
                RowBinder.Bindings bindings = (RowBinder.Bindings) factory;

                // bind each argument by its recorded type; bind indices start at 1
                int length = bindings.bindingTypes.length;
                // Slot 0 of each array is never read, so the arrays hold one entry more than the
                // argument count; for example, length 3 binds arguments 1 and 2.
                for (int index = 1; index < length; index++) {
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves that argument unbound.
                    int type = bindings.bindingTypes[index];
                    if (type == 1) {
                        query.bindLong(index, bindings.longBindings[index]);
                    } else if (type == 2) {
                        query.bindDouble(index, bindings.doubleBindings[index]);
                    } else if (type == 3) {
                        query.bindString(index, bindings.stringBindings[index]);
                    } else if (type == 4) {
                        query.bindBlob(index, bindings.blobBindings[index]);
                    } else if (type == 5) {
                        query.bindNull(index);
                    }
                }

                // The cursor is built on the same query object that now carries the bindings.
                return new SQLiteCursor(masterQuery, editTable, query);
            }
            default: {
                CursorCreator creator = (CursorCreator) factory;

                // The creator receives all four factory arguments, and its result is cast to
                // Cursor.
                return (Cursor) creator.invoke(db, masterQuery, editTable, query);
            }
        }
    }
}
