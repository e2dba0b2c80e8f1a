// Stand-in for Login with Amazon (not served by any registry here): the sign-in data store (empty tables; nothing is ever stored).
package com.amazon.identity.auth.device.datastore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String[] TABLES = {"AppInfo", "AuthorizationToken", "CodePair", "Profile", "RequestedScope"};

    public DatabaseHelper(Context context) {
        super(context, "MAPDataStore.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (Id INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
