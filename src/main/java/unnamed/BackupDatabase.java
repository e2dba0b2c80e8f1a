/*
 * Extends DatabaseHelper2 with file-level recovery. onFileOpened swaps an external database file
 * in for the live one and reopens it, while onCorrupt copies the live database out to a given
 * file. rawQuery2 and execute absorb query failures by closing and reopening the connection
 * instead of throwing, and the transaction hooks do nothing. Both file operations are synchronized
 * and close the helper before touching any file.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BackupDatabase extends DatabaseHelper2 {
    /**
     * Held weakly so this helper does not keep the Context alive; it is read only when a raw query
     * fails.
     */
    public final WeakReference<Context> contextRef;

    public BackupDatabase(Context context, String name, CollectorConfig migrationStrategy) {
        super(context, name, migrationStrategy);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final void beginTransaction2() {
    }

    @Override
    public final synchronized void onFileOpened(Context context, String dbName, File existingDbFile, boolean exportLogs) {
        // Taken before the swap because logs are backed up there first and exported from there
        // afterwards.
        File cacheDir = context.getCacheDir();
        if (exportLogs) {
            ContentProviderDB.backupLogs(cacheDir);
        }
        String originalPath = getReadableDatabase().getPath();
        close();
        context.deleteDatabase(dbName);
        File targetDb = BackupPaths.getFile(originalPath);
        // A failed copy is only printed; the reopen below still runs against whatever is at the
        // target path.
        try {
            FileUtils2.copyFile(existingDbFile, targetDb);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Opening and closing the writable database makes the helper open the imported file; a
            // failure is shown to the user with the exception text.
            getWritableDatabase().close();
        } catch (Exception ex) {
            AppUtils2.showMessage(context, -1, context.getString(R.string.settings_import_db_error) + "\n" + ex.getMessage());
        }
        DatabaseBootstrap.getInstance().init(context, false);

        if (exportLogs) {
            AppUtils2.logMessage(context, "f6ed2b25-f450-482a-9ee5-ad3e124ed26e\n");
            BaseService.exportLogReports(context, cacheDir, true, false, false);
        }
    }

    @Override
    public final synchronized void onCorrupt(File corruptDbFile) {
        String originalPath = getReadableDatabase().getPath();
        // Flush the write-ahead log into the main file before copying it
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.execSQL("PRAGMA wal_checkpoint(FULL);");
        } catch (Exception e) {
            // best effort, the copy below goes on anyway
        }
        close();
        File originalFile = BackupPaths.getFile(originalPath);
        // The given file is deleted and then overwritten with the live database, so data flows
        // from the database into corruptDbFile, not the other way.
        corruptDbFile.delete();
        try {
            FileUtils2.copyFile(originalFile, corruptDbFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        getWritableDatabase().close();
    }

    @Override
    public final void commitTransaction() {
    }

    @Override
    public final BatchIterator rawQuery2(String query, ResultValue callback) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery(query, null);
        } catch (Exception ex) {
            if (contextRef != null && contextRef.get() != null) {
                Context context = contextRef.get();
                if (context != null) {
                    context.getSharedPreferences("dbinit", 0).edit().clear().apply();
                }
                CrashLogger.writeLog(contextRef.get(), ex.getMessage(), AppUtils2.stackTraceToString(ex.getStackTrace()));
                CrashLogger.saveErrorCode(2, contextRef.get());
            }
            ex.printStackTrace();
            try {
                // Lowercasing makes the "no such table" check case-insensitive; in that case every
                // class registered in ModelStore is passed to insertEach before the empty result
                // is returned.
                if (ex.getMessage() != null && ex.getMessage().toLowerCase().contains("no such table")) {
                    ModelStore m = ModelStore.getInstance();
                    m.insertEach(new ArrayList<>(m.classInfoMap.keySet()), callback);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return new EmptyBatchIterator();
        }

        try {
            // A cursor that cannot move to its first row makes the helper close and reopen the
            // connection, and the caller gets an empty iterator.
            cursor.moveToFirst();
        } catch (Throwable e) {
            e.printStackTrace();

            close();
            getWritableDatabase().close();
            return new EmptyBatchIterator();
        }

        return new CursorRowIterator(cursor, 1);
    }

    @Override
    public final void execute(String query, ResultValue callback) {
        // Any Throwable from the base execute is swallowed after the connection is closed and
        // reopened, so callers never see the failure.
        try {
            super.execute(query, callback);
        } catch (Throwable e) {
            e.printStackTrace();
            close();
            getWritableDatabase().close();
        }
    }
}
