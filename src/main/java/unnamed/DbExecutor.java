package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 * Runs one block of database work on a connection to a database's file: the block gets the
 * connection, and its result is returned. In a transaction the work is committed only when the
 * block returns; a throw rolls it back. The connection is closed afterwards.
 */
public final class DbExecutor {

    private DbExecutor() {
    }

    /**
     * The id of a stored work spec together with its current generation.
     */
    public static CacheKey5 idOf(TaskItem workSpec) {
        return new CacheKey5(workSpec.id, workSpec.generation);
    }

    public static CacheKey5 key(TaskItem workSpec) {
        return idOf(workSpec);
    }

    /**
     * The database is opened through its helper first, so it is created and migrated before the
     * block runs. Refused on the main thread unless the database allows main thread queries.
     */
    public static Object execute(ClientConfig database, boolean readOnly, boolean inTransaction, Function1 block) {
        database.verifyOpen();
        database.verifyThread();
        String path = database.getOpenHelper().getWritableDatabase().getPath();
        SQLiteDatabase connection = SQLiteDatabase.openDatabase(path, null,
                readOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.OPEN_READWRITE);
        SqliteConnection sqlConnection = new SqliteConnection(connection);
        try {
            if (!inTransaction) {
                return block.invoke(sqlConnection);
            }
            connection.beginTransaction();
            try {
                Object result = block.invoke(sqlConnection);
                connection.setTransactionSuccessful();
                return result;
            } finally {
                connection.endTransaction();
            }
        } finally {
            sqlConnection.close();
        }
    }

    /**
     * Throws the error of a connection call, with its SQLite result code in the message.
     */
    public static void throwSQLiteException(int errorCode, String message) {
        throw new SQLiteException("Error code: " + errorCode + (message != null ? ", message: " + message : ""));
    }

    /**
     * A new job with no parent, to be completed by its holder.
     */
    public static ReachabilityNode emptyNode() {
        return new ReachabilityNode(null);
    }
}
