package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/**
 * Removes the files of a database that cannot be opened any more (the database, its journal and
 * its other side files).
 */
public final class DatabaseFiles {
    private DatabaseFiles() {
    }

    /** An in-memory or unnamed database has no file, and a failed delete is only logged. */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName == null || fileName.isEmpty() || ":memory:".equalsIgnoreCase(fileName.trim())) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
