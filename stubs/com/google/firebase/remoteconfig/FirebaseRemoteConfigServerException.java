// Stand-in for firebase-config (not served by any registry here): an error answered by the server, with its HTTP status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    private final int mHttpStatusCode;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage) {
        super(detailMessage);
        mHttpStatusCode = httpStatusCode;
    }

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, Code code) {
        super(detailMessage, code);
        mHttpStatusCode = httpStatusCode;
    }

    public FirebaseRemoteConfigServerException(int httpStatusCode, String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        mHttpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }
}
