/*
 * IOException for a failed HTTP request. Every constructor adds the status code to the message,
 * e.g. new HttpException(404) reads "Http request failed, status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpException extends IOException {
    private static final long serialVersionUID = 1L;

    @Deprecated
    public HttpException(String message) {
        // The message then ends with "status code: -1".
        this(message, -1);
    }

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
