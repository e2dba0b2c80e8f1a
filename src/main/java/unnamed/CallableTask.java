/*
 * Wraps one of three deferred actions as a Callable, chosen by kind: kinds 0 and 1 run a Runnable
 * and hand back the preset value, and any other kind writes a remote-config container to its cache
 * file.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    /**
     * Kinds 0 and 1 behave alike; any other value takes the file path, which needs task to be a
     * ConfigCacheClient and value a ConfigContainer, or the casts throw.
     */
    public final int kind;
    public final Object task;
    public final Object value;

    public CallableTask(int i, Object runnable, Object obj) {
        this.kind = i;
        this.task = runnable;
        this.value = obj;
    }

    @Override
    public Object call() throws IOException {
        int i = kind;
        if (i == 0) {
            Runnable runnable = (Runnable) task;
            Object obj = value;
            runnable.run();
            return obj;
        }
        if (i == 1) {
            Runnable runnable2 = (Runnable) task;
            Object obj2 = value;
            runnable2.run();
            return obj2;
        }
        ConfigCacheClient cacheClient = (ConfigCacheClient) task;
        ConfigContainer container = (ConfigContainer) value;
        HashMap hashMap = ConfigCacheClient.clientInstances;
        ConfigStorageClient storageClient = cacheClient.storageClient;

        // Locking on the storage client stops two writes to the same file from interleaving.
        synchronized (storageClient) {
            // Mode 0 is Context.MODE_PRIVATE, so the file is replaced rather than appended to; the
            // stream is closed in finally even when the write throws, and the IOException reaches
            // the caller.
            FileOutputStream openFileOutput = storageClient.context.openFileOutput(storageClient.fileName, 0);
            try {
                openFileOutput.write(container.containerJson.toString().getBytes("UTF-8"));
                return null;
            } finally {
                openFileOutput.close();
            }
        }
    }
}
