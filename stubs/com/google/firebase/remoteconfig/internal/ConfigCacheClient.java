// Stand-in for firebase-config (not served by any registry here): the config container held in memory over its storage client.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

public class ConfigCacheClient {
    /** The cache clients by file name. */
    public static final HashMap<String, ConfigCacheClient> clientInstances = new HashMap<>();
    /** The same map, under the name that the app's cache continuation reads. */
    public static final HashMap<String, ConfigCacheClient> d = clientInstances;
    public final ConfigStorageClient storageClient;
    /** The same storage client, under the name that the app's fetch continuation reads. */
    public final ConfigStorageClient b;
    /** The task that holds the cached container; null until it is first read. */
    public Task<ConfigContainer> c;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
        this.b = storageClient;
    }

    /** The cache client of the given storage file, made on first use. */
    public static synchronized ConfigCacheClient getInstance(ConfigStorageClient storageClient) {
        ConfigCacheClient client = clientInstances.get(storageClient.fileName);
        if (client == null) {
            client = new ConfigCacheClient(storageClient);
            clientInstances.put(storageClient.fileName, client);
        }
        return client;
    }

    /** The cached container's task; a missing or failed one is read again from storage. */
    public synchronized Task<ConfigContainer> b() {
        if (c == null || (c.isComplete() && !c.isSuccessful())) {
            try {
                c = Tasks.forResult(storageClient.read());
            } catch (IOException e) {
                c = Tasks.forException(e);
            }
        }
        return c;
    }
}
