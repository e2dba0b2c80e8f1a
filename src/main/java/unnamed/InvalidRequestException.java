/*
 * Checked exception with the fixed message "Invalid request"; the operation argument is not
 * stored.
 */
package unnamed;

public final class InvalidRequestException extends Exception {
    public InvalidRequestException(BleOperation bleOperation) {
        super("Invalid request");
    }
}
