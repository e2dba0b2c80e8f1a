package unnamed;

/**
 * A slot that holds a database connection once one is handed to it (LambdaFunction kind 2, which
 * nothing in the checkout creates). SLOT_ID names the slot; nothing reads it beyond that.
 */
public final class ConnectionSlot {
    public static final int SLOT_ID = 0;

    public DatabaseConnection connection;
}
