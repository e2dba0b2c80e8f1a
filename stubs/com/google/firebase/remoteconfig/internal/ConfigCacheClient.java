// Stand-in for firebase-config (not served by any registry here): the config container held in memory over its storage client.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.util.HashMap;

public class ConfigCacheClient {
    public static final HashMap<String, ConfigCacheClient> clientInstances = new HashMap<>();
    public final ConfigStorageClient storageClient;
    private ConfigContainer mCached;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    public synchronized ConfigContainer getBlocking() {
        if (mCached == null) {
            try {
                mCached = storageClient.read();
            } catch (IOException e) {
                return null;
            }
        }
        return mCached;
    }

    public synchronized void put(ConfigContainer container) throws IOException {
        storageClient.write(container);
        mCached = container;
    }

    public synchronized void clear() {
        mCached = null;
        storageClient.clear();
    }
}
