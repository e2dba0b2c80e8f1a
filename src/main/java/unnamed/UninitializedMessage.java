package unnamed;

/**
 * A parsed message lacks required fields. The lite runtime does not know which ones, so the
 * message says so.
 */
public final class UninitializedMessage extends RuntimeException {
    public UninitializedMessage(Object message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
