// Stand-in for firebase-config (not served by any registry here): the fetcher; nothing is fetched, each answer holds no configs.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public static final int LOCAL_STORAGE_USED = 1;
        private final Date mFetchTime;
        private final int mStatus;
        private final ConfigContainer mFetchedConfigs;

        public FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            mFetchTime = fetchTime;
            mStatus = status;
            mFetchedConfigs = fetchedConfigs;
        }

        public Date getFetchTime() {
            return mFetchTime;
        }

        public int getStatus() {
            return mStatus;
        }

        public ConfigContainer getFetchedConfigs() {
            return mFetchedConfigs;
        }
    }
}
