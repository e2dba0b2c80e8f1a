// Stand-in for firebase-config (not served by any registry here): the fetch and realtime-stream metadata, kept in shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    /** The last fetch failed. */
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    /** The last fetch was throttled. */
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;
    /** The backoff end time that means no backoff. */
    public static final Date f = new Date(-1L);

    /** Where the metadata is kept. */
    public final SharedPreferences a;
    /** Lock of the fetch metadata. */
    public final Object b = new Object();
    /** Lock of the realtime-stream metadata. */
    private final Object mRealtimeLock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        a = preferences;
    }

    /** Records that the last fetch failed. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_FAILURE).apply();
        }
    }

    /** Records that the last fetch was throttled. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_THROTTLED).apply();
        }
    }

    /** Records how many realtime streams failed in a row, and when the backoff after them ends. */
    public void e(int numFailedStreams, Date backoffEndTime) {
        synchronized (mRealtimeLock) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
        }
    }

    /** How many realtime streams failed in a row. */
    public int getRealtimeFailures() {
        synchronized (mRealtimeLock) {
            return a.getInt("num_failed_realtime_streams", 0);
        }
    }
}
