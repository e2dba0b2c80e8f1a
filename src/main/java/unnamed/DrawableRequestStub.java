/*
 * Loads a map tile drawable from a filesystem cache and tallies cache hits, misses and decode
 * failures in osmdroid's shared counters.
 */
package unnamed;

import org.osmdroid.tileprovider.ReusableBitmapDrawable;
import org.osmdroid.tileprovider.util.Counters;
import org.osmdroid.util.MapTileIndex;

import android.graphics.drawable.Drawable;

public final class DrawableRequestStub extends ThreadedLoader.LoaderTask {
    public final FilesystemCache owner;

    public DrawableRequestStub(FilesystemCache filesystemCache) {
        // Binds the task to this cache as its enclosing instance, and owner keeps a reference for
        // loadDrawable.
        filesystemCache.super();
        this.owner = filesystemCache;
    }

    @Override
    public final Drawable loadDrawable(long j) throws LoadException {
        FilesystemCache filesystemCache = this.owner;
        CacheValue archiveSpec = (CacheValue) filesystemCache.value.get();
        ReusableBitmapDrawable recyclingBitmapDrawable = null;
        // With no cache value set yet, the tile is skipped and null is returned without counting
        // anything.
        if (archiveSpec == null) {
            return null;
        }
        try {
            ReusableBitmapDrawable f = filesystemCache.expiry.getTile(j, archiveSpec);
            if (f == null) {
                Counters.fileCacheMiss++;
                return f;
            }
            Counters.fileCacheHit++;
            return f;
        } catch (CachedImageDecoder.DecodeException e) {
            MapTileIndex.toString(j);
            e.toString();
            Counters.fileCacheOOM++;
            throw new LoadException(e);
        } catch (Throwable unused) {
            return recyclingBitmapDrawable;
        }
    }
}
