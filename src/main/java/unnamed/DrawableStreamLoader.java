/*
 * Loads one map tile as a drawable from its packed tile index. It takes the source's current cache
 * value, opens a stream for that tile from the source, and decodes the stream with that same
 * value, which has to be a CachedImageDecoder. The result is null when no cache value is set, when
 * no stream is found, or when anything is thrown. The stream is closed quietly on both the success
 * and the failure path.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.tileprovider.ReusableBitmapDrawable;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

public final class DrawableStreamLoader extends ThreadedLoader.LoaderTask {

    public final FileArchiveSource source;

    public DrawableStreamLoader(FileArchiveSource fileArchiveSource) {
        // LoaderTask is an inner class, so the source serves as its enclosing ThreadedLoader
        // instance through the qualified super call.
        fileArchiveSource.super();
        this.source = fileArchiveSource;
    }

    @Override
    public final Drawable loadDrawable(long j) {
        FileArchiveSource fileArchiveSource = this.source;
        // Read once, so that opening and decoding use the same value even if the reference changes
        // during the load.
        CacheValue cacheValue = (CacheValue) fileArchiveSource.configRef.get();
        ReusableBitmapDrawable recyclingBitmapDrawable = null;
        if (cacheValue == null) {
            return null;
        }
        InputStream inputStreamOpenStream = null;
        try {
            if (Configuration.getInstance().isDebugMode()) {
                MapTileIndex.toString(j);
            }
            inputStreamOpenStream = fileArchiveSource.openStream(j, cacheValue);
            if (inputStreamOpenStream != null) {
                if (Configuration.getInstance().isDebugMode()) {
                    MapTileIndex.toString(j);
                }
                // The cache value doubles as the decoder. If it is not a CachedImageDecoder, the
                // cast fails, and the catch below turns that into null.
                recyclingBitmapDrawable = ((CachedImageDecoder) cacheValue).decode(inputStreamOpenStream);
            }
        } catch (Throwable th) {
            if (inputStreamOpenStream != null) {
                ActivityImageUtils.closeQuietly(inputStreamOpenStream);
            }
            return null;
        }
        if (inputStreamOpenStream != null) {
            ActivityImageUtils.closeQuietly(inputStreamOpenStream);
        }
        return recyclingBitmapDrawable;
    }
}
