// Stand-in for firebase-perf (not served by any registry here): the performance settings read from remote config, which
// answers from the app's defaults (nothing is fetched).
package com.google.firebase.perf.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private final Map<String, String> mValues = new ConcurrentHashMap<>();
    private volatile long mLastFetchTimeMs;

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /** A fetch and activation succeeded: the values are taken again from remote config. */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.mLastFetchTimeMs = System.currentTimeMillis();
        manager.mValues.clear();
        manager.mValues.putAll(FirebaseRemoteConfig.getInstance().getAll());
    }

    /** A fetch failed: the next one is not held back. */
    public static void a(RemoteConfigManager manager, Exception error) {
        manager.mLastFetchTimeMs = 0;
    }

    /** A performance setting's value, or null when remote config has none. */
    public String getValue(String key) {
        return mValues.get(key);
    }
}
