package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Builds the cursor of one query (CursorFactoryAdapter's other kinds hand cursor creation to it).
 */
public interface CursorCreator {
    Object invoke(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query);
}
