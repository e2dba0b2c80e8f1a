package unnamed;

import android.database.Cursor;

/**
 * Runs a DAO's prepared query on a database's writable connection, with the statement's bound
 * arguments.
 */
public final class ClientConfigLoader {
    private ClientConfigLoader() {
    }

    public static Cursor query(ClientConfig db, SqlStatement statement) {
        return new ClientConfig.SupportConnection(db.getOpenHelper().getWritableDatabase()).query(statement);
    }
}
