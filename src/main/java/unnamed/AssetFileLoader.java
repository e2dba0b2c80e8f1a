/*
 * Holds what is needed to load a file from app assets, and picks a per-platform key table from the
 * running SDK level when it is constructed. openAssetStream opens an asset through its file
 * descriptor. dispatchResult hands an index and a result, together with this loader, to the shared
 * executor as a ResultDispatchTask. The constructor's SDK switch is the only place key is set, and
 * key is final after that.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public class AssetFileLoader {
    public boolean loading = false;
    public final AssetManager assets;
    public final Executor executor;
    public final IndexedConsumer consumer;
    public DataEntry[] loaders;
    public final String fileName;
    public final String directory;
    public final String password;
    public byte[] cachedBytes;
    public final File file;
    /**
     * Null below SDK 24; otherwise it holds one of the AtomicReferenceUpdaterBase tables chosen in
     * the constructor.
     */
    public final byte[] key;

    public AssetFileLoader(AssetManager assetManager, Executor executor, IndexedConsumer indexedConsumer, String fileName, String directory, String password, File file) {
        this.assets = assetManager;
        this.executor = executor;
        this.consumer = indexedConsumer;
        this.fileName = fileName;
        this.directory = directory;
        this.password = password;
        this.file = file;
        int sdkVersion = Build.VERSION.SDK_INT;
        byte[] selected;
        byte[] bytes = null;
        // Levels are grouped: 31 and up share bytesApi31, 28 to 30 share bytesApi28, and 24 and 25
        // share bytesApi24, while 26 and 27 each have their own table. For example, SDK 29 takes
        // bytesApi28 and SDK 23 leaves key null.
        if (sdkVersion >= 24) {
            if(sdkVersion >= 31){
                selected = AtomicReferenceUpdaterBase.bytesApi31;
            }
            else {
                switch (sdkVersion){
                    case 30:
                    case 29:
                    case 28:
                        selected = AtomicReferenceUpdaterBase.bytesApi28;
                        break;
                    case 27:
                        selected = AtomicReferenceUpdaterBase.bytesApi27;
                        break;
                    case 26:
                        selected = AtomicReferenceUpdaterBase.bytesApi26;
                        break;
                    case 25:
                    case 24:
                        selected = AtomicReferenceUpdaterBase.bytesApi24;
                        break;
                    default:
                        selected = null;
                        break;
                }
            }
            bytes = selected;
        }
        this.key = bytes;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String fileName) throws IOException {
        FileInputStream fileInput = null;
        try {
            // openFd only works for assets stored uncompressed. On FileNotFoundException the
            // stream stays null and null is returned; a message mentioning compression only
            // touches consumer.
            fileInput = assetManager.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.consumer.getClass();
            }
        }
        return fileInput;
    }

    public final void dispatchResult(final int gestureResultIndex, final Serializable gestureResult) {
        // The task of variant 3 carries the index and the result with this loader; when it runs
        // depends on the executor.
        ResultDispatchTask task = new ResultDispatchTask(this, gestureResultIndex, gestureResult, 3);
        this.executor.execute(task);
    }

}
