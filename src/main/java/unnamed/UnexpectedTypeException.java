/*
 * A ClassCastException subtype, created with or without a message.
 */
package unnamed;

public class UnexpectedTypeException extends ClassCastException {
    public UnexpectedTypeException(String reason) {
        super(reason);
    }

    public UnexpectedTypeException() {
    }
}
