/*
 * Wraps an SQLite database whose version comes from a CollectorConfig. Raw SQL runs through
 * rawQuery2 and execute, and manual transactions through beginTransaction2 and commitTransaction.
 * Schema creation is empty and upgrades only record the old version. In strict mode SQLite errors
 * propagate; otherwise queries raise DatabaseQueryException and statements fail silently.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class DatabaseHelper2 extends SQLiteOpenHelper {

    public final Context context;
    public final CollectorConfig config;

    public boolean walEnabled;

    public int version = -1;

    /** True when the database file did not exist yet when this helper was made. */
    public final boolean newlyCreated;

    public DatabaseHelper2(Context context, String dbFileName, CollectorConfig config) {
        super(context, dbFileName, null, config.getDatabaseVersion());
        // Checked before any getWritableDatabase call, since SQLiteOpenHelper creates the file
        // lazily on the first open rather than in its constructor.
        this.newlyCreated = !context.getDatabasePath(dbFileName).exists();
        version = config.getDatabaseVersion();
        this.config = config;
        this.context = context;
        this.walEnabled = false;

        // Write-ahead logging is switched on except on low-RAM devices or when no ActivityManager
        // is returned; walEnabled mirrors that choice.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            if (!activityManager.isLowRamDevice()) {
                walEnabled = true;
                setWriteAheadLoggingEnabled(true);
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // After the first open of an older file, version holds the version the file had rather
        // than the configured target; otherwise it keeps the configured value set in the
        // constructor.
        version = oldVersion;
    }

    public void onFileOpened(Context context, String str, File file, boolean flagSharedTable) {
    }

    public synchronized void onCorrupt(File file) {
    }

    /**
     * Must follow beginTransaction2 on the same thread; the transaction is marked successful
     * before it ends, so its changes are committed.
     */
    public void commitTransaction() {
        getWritableDatabase().setTransactionSuccessful();
        getWritableDatabase().endTransaction();
    }

    public BatchIterator rawQuery2(String recordTableName, ResultValue resultValue) {
        Cursor cursor;
        try {
            SQLiteDatabase database = getWritableDatabase();
            cursor = database.rawQuery(recordTableName, null);
        } catch (SQLiteException e) {
            // In strict mode the original SQLiteException reaches the caller; otherwise it is
            // replaced by a DatabaseQueryException.
            if (config.isStrictMode()) {
                throw e;
            }
            throw new DatabaseQueryException();
        }
        // The cursor is positioned on its first row before being wrapped, and it is not closed
        // here.
        cursor.moveToFirst();
        return new CursorRowIterator(cursor, 0);
    }

    public void execute(String str, ResultValue resultValue) {
        try {
            // Outside strict mode a failing statement is ignored and the caller gets no signal.
            getWritableDatabase().execSQL(str);
        } catch (SQLiteException e) {
            if (config.isStrictMode()) {
                throw e;
            }
        }
    }

    public void beginTransaction2() {
        getWritableDatabase().beginTransaction();
    }
}
