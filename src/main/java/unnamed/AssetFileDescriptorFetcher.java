/*
 * Adapts ContentFetcher to content read as an AssetFileDescriptor. openData asks the
 * ContentResolver for a read-only descriptor, and getDataClass reports that type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a content Uri as an AssetFileDescriptor. closeData releases the descriptor this class
 * returned.
 */
public final class AssetFileDescriptorFetcher extends ContentFetcher {
    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object assetFileDescriptor) throws IOException {
        ((AssetFileDescriptor) assetFileDescriptor).close();
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Mode "r" opens for reading only, and a Uri the provider cannot open throws
        // FileNotFoundException out of this method.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        // A null descriptor is logged and passed on as null, so callers must check for it before
        // use.
        Logger5.logWarning("FileDescriptor is null for: " + uri);
        return null;
    }
}
