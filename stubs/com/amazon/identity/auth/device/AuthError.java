// Stand-in for Login with Amazon (not served by any registry here): an authorisation error with its type.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public enum ERROR_TYPE {
        ERROR_UNKNOWN, ERROR_BAD_PARAM, ERROR_UNAUTHORIZED, ERROR_ACCESS_DENIED, ERROR_IO, ERROR_SERVER_REPSONSE
    }

    private final ERROR_TYPE mType;
    /** The error's type, under the name that the app's error texts read. */
    public final ERROR_TYPE f;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        mType = type;
        f = type;
    }

    public AuthError(String message, Throwable cause, ERROR_TYPE type) {
        super(message, cause);
        mType = type;
        f = type;
    }

    public ERROR_TYPE getType() {
        return mType;
    }
}
