package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The phone's step counter by day. The sensor counts from the last boot, so each day's row holds
 * the negated counter value at the day's start: the day's steps are its row plus the counter.
 * The row with date -1 holds the last counter value. One instance is shared; each getInstance
 * is matched by a close, and the last close closes the database.
 */
public final class StepDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "steps.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "steps";

    public static StepDatabase instance;
    public static AtomicInteger openCount = new AtomicInteger();

    private StepDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized StepDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new StepDatabase(context.getApplicationContext());
        }
        openCount.incrementAndGet();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (date INTEGER PRIMARY KEY, steps INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // version 1 is the only schema
    }

    @Override
    public synchronized void close() {
        if (openCount.decrementAndGet() <= 0) {
            openCount.set(0);
            super.close();
        }
    }

    /**
     * The row of the date, or Integer.MIN_VALUE when there is none.
     */
    public int getSteps(long date) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"steps"}, "date = ?",
                new String[]{String.valueOf(date)}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : Integer.MIN_VALUE;
        } finally {
            cursor.close();
        }
    }

    /**
     * Starts the day's row at the given counter value, unless the day has one.
     */
    public void insertSteps(int counter, long date) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("steps", -counter);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Adds the steps to the latest day's row: after a reboot the counter starts again from zero,
     * and the day keeps the steps counted before it.
     */
    public void updateSteps(int steps) {
        getWritableDatabase().execSQL("UPDATE " + TABLE + " SET steps = steps + ? WHERE date = (SELECT MAX(date) FROM " + TABLE + ")",
                new Object[]{steps});
    }

    /**
     * Keeps the counter's last value under date -1.
     */
    public void setCurrentSteps(int counter) {
        ContentValues values = new ContentValues();
        values.put("date", -1L);
        values.put("steps", counter);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
