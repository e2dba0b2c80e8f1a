package unnamed;

import org.osmdroid.tileprovider.ReusableBitmapDrawable;

import android.graphics.drawable.Drawable;

public final class DrawableRequestStub extends DrawableProvider.Reader2 {
    public final FilesystemCache owner;

    public DrawableRequestStub(FilesystemCache filesystemCache) {
        // Qualified super call, so this reader is an inner instance bound to the given cache.
        filesystemCache.super();
        this.owner = filesystemCache;
    }

    @Override
    public final Drawable loadDrawable(long j) throws LoadException {
        FilesystemCache filesystemCache = this.owner;
        CacheValue archiveSpec = (CacheValue) filesystemCache.value.get();
        ReusableBitmapDrawable recyclingBitmapDrawable = null;
        // With no archive spec there is nothing to read from, so null is returned.
        if (archiveSpec == null) {
            return null;
        }
        try {
            ReusableBitmapDrawable f = filesystemCache.expiry.load(j, archiveSpec);
            if (f == null) {
                int count = CacheStats.counter;
                return f;
            }
            int count = CacheStats.counter;
            return f;
        } catch (TileDecoder.DecodeException e) {
            Log2.format(j);
            e.toString();
            int count = CacheStats.counter;
            // Decode failures are wrapped in LoadException. Any other Throwable is swallowed and
            // yields null.
            throw new LoadException(e);
        } catch (Throwable unused) {
            return recyclingBitmapDrawable;
        }
    }
}
