/*
 * Exposes an Android Cursor as a BatchIterator that returns rows as lists of strings. getBuffer
 * gives the column names, hasNext checks whether the cursor has moved past the last row, and next
 * reads the current row and then advances. The mode chosen at construction only changes how next
 * converts values.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class CursorRowIterator implements BatchIterator {
    /**
     * 0 reads every column with getString; any other value turns float columns into text via
     * getDouble.
     */
    public final int mode;
    public final Cursor cursor;

    public CursorRowIterator(Cursor cursor, int i) {
        this.mode = i;
        this.cursor = cursor;
    }

    @Override // unnamed.BatchIterator
    public final void close() {
        // Every mode closes the cursor. Afterwards getBuffer returns an empty list, and next must
        // not be called.
        int i = this.mode;
        Cursor cursor = this.cursor;
        switch (i) {
            case 0:
                cursor.close();
                return;
            default:
                cursor.close();
                return;
        }
    }

    @Override // unnamed.BatchIterator
    public final ArrayList getBuffer() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = new ArrayList();
                Cursor cursor = this.cursor;
                // A closed cursor yields an empty header list instead of an exception.
                if (!cursor.isClosed()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        arrayList.add(cursor.getColumnName(i));
                    }
                }
                return arrayList;
            default:
                ArrayList arrayList2 = new ArrayList();
                Cursor cursor2 = this.cursor;
                if (!cursor2.isClosed()) {
                    for (int i2 = 0; i2 < cursor2.getColumnCount(); i2++) {
                        arrayList2.add(cursor2.getColumnName(i2));
                    }
                }
                return arrayList2;
        }
    }

    @Override // unnamed.BatchIterator
    public final boolean hasNext() {
        int i = this.mode;
        Cursor cursor = this.cursor;
        switch (i) {
            case 0:
                // next reads before it moves, so the caller must already have the cursor on its
                // first row, for example with moveToFirst. A fresh cursor sits before the first
                // row, where getString fails.
                return !cursor.isAfterLast();
            default:
                return !cursor.isAfterLast();
        }
    }

    @Override // unnamed.BatchIterator
    public final ArrayList next() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = new ArrayList();
                Cursor cursor = this.cursor;
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    arrayList.add(cursor.getString(i));
                }
                // Advancing after the read is what lets hasNext turn false once the last row has
                // been consumed.
                cursor.moveToNext();
                return arrayList;
            default:
                ArrayList arrayList2 = new ArrayList();
                Cursor cursor2 = this.cursor;
                for (int i2 = 0; i2 < cursor2.getColumnCount(); i2++) {
                    String value;
                    try {
                        // Type 2 is a floating point column
                        value = cursor2.getType(i2) == 2 ? String.valueOf(cursor2.getDouble(i2)) : cursor2.getString(i2);
                    } catch (Exception e) {
                        // If the type lookup or getDouble throws, the plain string is used so the
                        // row still holds one entry per column. A float column holding 1.5 would
                        // normally give "1.5" through String.valueOf(double).
                        value = cursor2.getString(i2);
                    }
                    arrayList2.add(value);
                }
                cursor2.moveToNext();
                return arrayList2;
        }
    }
}
