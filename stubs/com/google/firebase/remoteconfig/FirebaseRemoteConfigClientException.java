// Stand-in for firebase-config (not served by any registry here): an error on the client side.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Code code) {
        super(detailMessage, code);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause, Code code) {
        super(detailMessage, cause, code);
    }
}
