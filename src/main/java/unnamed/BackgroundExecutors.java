package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the voice assistant client (AlexaDirectiveClient): executor runs its slow
 * clean-ups off the calling thread, and dbHelper opens the assistant's own database, whose tables
 * the client creates itself when it starts. The database is closed and dropped (dbHelper null)
 * when the assistant's sign-in is cleared; the next getDatabase opens it again.
 */
public final class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static SQLiteOpenHelper dbHelper;

    private BackgroundExecutors() {
    }

    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (dbHelper == null) {
            dbHelper = new SQLiteOpenHelper(context.getApplicationContext(), "alexa.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return dbHelper.getWritableDatabase();
    }
}
