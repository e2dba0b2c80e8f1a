/*
 * An exception whose message reports the failed status code; the operation argument is not stored.
 */
package unnamed;

public final class RequestFailedException extends Exception {
    public RequestFailedException(BleOperation bleOperation, int statusCode) {
        super(ColorMath.concat(statusCode, "Request failed with status "));
    }
}
