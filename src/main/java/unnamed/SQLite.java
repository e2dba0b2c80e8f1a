package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Statement helpers for an open database connection. */
public final class SQLite {
  private SQLite() {
  }

  /** Runs one statement that returns no rows. */
  public static void execSQL(SupportSQLiteDatabase connection, String sql) {
    connection.execSQL(sql);
  }
}
