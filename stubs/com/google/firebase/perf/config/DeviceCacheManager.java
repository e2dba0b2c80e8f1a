// Stand-in for firebase-perf (not served by any registry here): the preferences that cache performance settings (no settings come from a server).
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

import com.google.firebase.perf.logging.AndroidLogger;

public class DeviceCacheManager {
    /** The perf logger. */
    public static final AndroidLogger c = AndroidLogger.getInstance();
    private static final DeviceCacheManager INSTANCE = new DeviceCacheManager();
    /** The perf settings' preferences; null until a context opens them. */
    public volatile SharedPreferences a;

    public static DeviceCacheManager getInstance() {
        return INSTANCE;
    }
}
