// Stand-in for firebase-config (not served by any registry here): a fetch refused until a given time.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    private final long mThrottleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        this("Fetch was throttled.", throttleEndTimeMillis);
    }

    public FirebaseRemoteConfigFetchThrottledException(String detailMessage, long throttleEndTimeMillis) {
        super(detailMessage);
        mThrottleEndTimeMillis = throttleEndTimeMillis;
    }

    public long getThrottleEndTimeMillis() {
        return mThrottleEndTimeMillis;
    }
}
