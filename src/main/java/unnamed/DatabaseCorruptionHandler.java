/*
 * Reacts to SQLite corruption reports by deleting the damaged database files. It first matches the
 * reported database against the wrapper cached in the helper holder, and replaces the cached
 * wrapper when it wraps a different database. For a closed database only its main path is deleted.
 * An open database is closed first, then each attached database file is deleted, falling back to
 * the main path when the attached list could not be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseOpenHelper.DatabaseHelperHolder helper;

    public DatabaseCorruptionHandler(DatabaseFiles files, DatabaseOpenHelper.DatabaseHelperHolder helper) {
        this.helper = helper;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        DatabaseWrapper cached = this.helper.database;
        DatabaseWrapper wrapper;
        resolveWrapper:
        {
            if (cached != null) {
                SQLiteDatabase cachedDatabase = cached.delegate;
                // The cached wrapper is reused only when it wraps this exact database; otherwise
                // the new wrapper becomes the cached one.
                if (cachedDatabase.equals(database)) {
                    wrapper = cached;
                    break resolveWrapper;
                }
            }

            wrapper = new DatabaseWrapper(database);
            this.helper.database = wrapper;
        }

        SQLiteDatabase sqLiteDatabase = wrapper.delegate;
        if (!sqLiteDatabase.isOpen()) {
            String path = sqLiteDatabase.getPath();
            // With a null path nothing is deleted.
            if (path != null) {
                DatabaseFiles.deleteDatabaseFile(path);
                return;
            }
        } else {
            // Stays null if getAttachedDbs throws, which sends the finally block to the main-path
            // fallback.
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    attachedDbs = sqLiteDatabase.getAttachedDbs();
                } catch (SQLiteException e) {
                }
                try {
                    // Close errors are swallowed so the deletion in the finally block still runs.
                    wrapper.close();
                } catch (IOException e) {
                }
            } finally {
                // The files are deleted even if closing the database failed.
                if (attachedDbs != null) {
                    for (Pair<String, String> pair : attachedDbs) {
                        DatabaseFiles.deleteDatabaseFile(pair.second);
                    }
                } else {
                    String path = sqLiteDatabase.getPath();
                    if (path != null) {
                        DatabaseFiles.deleteDatabaseFile(path);
                    }
                }
            }
        }
    }
}
