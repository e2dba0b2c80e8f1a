/*
 * Wraps an Android SQLiteDatabase, closing it on close and preparing statements as query or
 * non-query objects chosen by the SQL's leading keyword.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;

public final class SqliteConnection implements SqlDatabase {

    public final SQLiteDatabase database;

    public SqliteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final ResultRowCursor prepare(String sql) {
        SQLiteDatabase db = this.database;
        if (!db.isOpen()) {
            // A closed database is refused with an error before any statement object is built.
            DbExecutor.throwSQLiteException(21, "connection is closed");
            throw null;
        } else {
            // Statements starting with SEL, WIT or PRA get the query form
            String trimmed = sql.trim();
            if (trimmed.length() >= 3) {
                // Locale.ROOT keeps upper-casing independent of the device locale; leading spaces
                // are trimmed, so " select 1" matches, while text under three characters or with
                // other keywords gets OtherStatement, which receives the untrimmed SQL.
                String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
                if (prefix.equals("PRA") || prefix.equals("SEL") || prefix.equals("WIT")) {
                    return new SqliteStatement.QueryStatement(db, sql);
                }
            }
            return new SqliteStatement.OtherStatement(db, sql);
        }
    }
}
