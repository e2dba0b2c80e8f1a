// Stand-in for firebase-config (not served by any registry here): a remote config error with its code.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * A Firebase exception with a code, UNKNOWN when none is given; unlike firebase-config, the codes
 * carry no numeric value.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public enum Code {
        UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE
    }

    private final Code mCode;

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
        mCode = Code.UNKNOWN;
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        mCode = Code.UNKNOWN;
    }

    public FirebaseRemoteConfigException(String detailMessage, Code code) {
        super(detailMessage);
        mCode = code;
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause, Code code) {
        super(detailMessage, cause);
        mCode = code;
    }

    public Code getCode() {
        return mCode;
    }
}
