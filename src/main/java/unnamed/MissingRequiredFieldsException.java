/*
 * A runtime exception with fixed text, for a message that lacks required fields.
 */
package unnamed;

public class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException(DiveSession diveSession) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
