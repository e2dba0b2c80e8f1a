/*
 * Specializes AssetFetcher for plain streams: open reads the named asset through the AssetManager,
 * getDataClass reports InputStream, and closeResource closes whatever open returned, so the base
 * class can manage the stream without knowing its type.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamLoader extends AssetFetcher {
    public AssetInputStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override // unnamed.AssetFetcher
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override // unnamed.AssetFetcher
    public final void closeResource(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override // unnamed.AssetFetcher
    public final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
