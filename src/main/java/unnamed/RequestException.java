/*
 * Exception carrying a message, an optional ErrorCode and an optional cause, all handed to
 * BaseException. Constructors that take an ErrorSource but no explicit code use the source's
 * errorCode(), or null when the source is null. When a code is given explicitly, the ErrorSource
 * argument is ignored.
 */
package unnamed;

public class RequestException extends BaseException {
    private static final long serialVersionUID = 2;

    public RequestException(ErrorSource errorSource, String str) {
        super(str, errorSource == null ? null : errorSource.errorCode(), null);
    }

    @Deprecated
    public RequestException(String str, ErrorCode errorCode) {
        super(str, errorCode, null);
    }

    @Deprecated
    public RequestException(String str, ErrorCode errorCode, Throwable th) {
        super(str, errorCode, th);
    }

    public RequestException(ErrorSource errorSource, String str, ErrorCode errorCode) {
        super(str, errorCode, null);
    }

    public RequestException(ErrorSource errorSource, String str, Throwable th) {
        super(str, errorSource == null ? null : errorSource.errorCode(), th);
    }

    public RequestException(ErrorSource errorSource, String str, ErrorCode errorCode, Throwable th) {
        super(str, errorCode, th);
    }
}
