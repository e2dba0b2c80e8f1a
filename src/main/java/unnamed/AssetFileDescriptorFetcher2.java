/*
 * Specializes AssetFetcher for asset file descriptors: open goes through AssetManager.openFd,
 * getDataClass reports AssetFileDescriptor, and closeResource closes what open produced.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorFetcher2 extends AssetFetcher {
    public AssetFileDescriptorFetcher2(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * Releases the descriptor that open returned.
     */
    @Override
    public final void closeResource(Object data) throws IOException {
        ((AssetFileDescriptor)data).close();
    }

    @Override
    public final Object open(AssetManager mgr, String name) throws IOException {
        // If the asset cannot be opened as a descriptor, openFd throws an IOException, which
        // passes to the caller.
        return mgr.openFd(name);
    }
}
