package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the help search index, a database shipped in the assets and copied to the databases
 * folder by the search screen. Its tables come with the copy, so nothing is created here.
 */
public final class HelpSearchDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "helpSearchLast.db";
    public static final int DATABASE_VERSION = 13;

    public HelpSearchDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema and rows come with the copied asset.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A new version is installed by copying the asset again, not by upgrading in place.
    }
}
