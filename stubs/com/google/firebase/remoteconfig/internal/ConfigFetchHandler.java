// Stand-in for firebase-config (not served by any registry here): the fetcher; there is no server, so each fetch answers that
// the backend has no updates, and brings no configs.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;

public class ConfigFetchHandler {
    /** The fetch metadata. */
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        h = metadataClient;
    }

    /**
     * Fetches unless the cached container is younger than the minimum interval. Nothing is
     * fetched (there is no server): the answer holds no configs and says the backend has no
     * updates; a fresh cached container is answered as used from local storage.
     */
    public Task<FetchResponse> b(Task<ConfigContainer> cachedTask, long minimumFetchIntervalMillis, HashMap<String, String> customHeaders) {
        Date now = new Date();
        if (cachedTask != null && cachedTask.isSuccessful() && cachedTask.getResult() != null) {
            ConfigContainer cached = cachedTask.getResult();
            if (now.getTime() - cached.c.getTime() < minimumFetchIntervalMillis) {
                return Tasks.forResult(new FetchResponse(cached.c, FetchResponse.LOCAL_STORAGE_USED, null));
            }
        }
        return Tasks.forResult(new FetchResponse(now, FetchResponse.BACKEND_HAS_NO_UPDATES, null));
    }

    public static class FetchResponse {
        public static final int BACKEND_UPDATES_FETCHED = 0;
        public static final int BACKEND_HAS_NO_UPDATES = 1;
        public static final int LOCAL_STORAGE_USED = 2;
        private final Date mFetchTime;
        /** The status: one of the constants above. */
        public final int a;
        /** The fetched configs; null when none came. */
        public final ConfigContainer b;

        public FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            mFetchTime = fetchTime;
            a = status;
            b = fetchedConfigs;
        }

        public Date getFetchTime() {
            return mFetchTime;
        }
    }
}
