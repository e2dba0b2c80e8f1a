// Stand-in for firebase-perf (not served by any registry here): cached performance settings (none are kept).
package com.google.firebase.perf.config;

public class DeviceCacheManager {
    private static final DeviceCacheManager INSTANCE = new DeviceCacheManager();

    public static DeviceCacheManager getInstance() {
        return INSTANCE;
    }
}
