package unnamed;

import org.osmdroid.config.Configuration;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disk-backed cache store. It reports itself as not in memory and takes its size limits from the
 * current CacheValue.
 */
public class FilesystemCache extends BaseArchive {
    public final TileWriter expiry;
    public final AtomicReference<CacheValue> value;

    public FilesystemCache(ArchiveKey context) {
        this(context, TileSourceDefaults.defaultTileSource);
    }

    /**
     * Expiry is the configured extended expiration plus 604_800_000 ms. An extended expiration of
     * 86_400_000 gives 691_200_000 ms.
     */
    public FilesystemCache(ArchiveKey context, CacheValue value) {
        // one week in milliseconds on top of the configured lifetime
        this(context, value, Configuration.getInstance().getExpirationExtendedDuration() + 604_800_000L);
    }

    public FilesystemCache(ArchiveKey context, CacheValue value, long expiry) {
        // The configuration gives the loader's thread count and queue size.
        this(context, value, expiry, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
    }

    public FilesystemCache(ArchiveKey context, CacheValue value, long expiry, int minLevel, int maxLevel) {
        super(context, minLevel, maxLevel);
        this.expiry = new TileWriter();
        this.value = new AtomicReference<>();
        // deliverResult is final, so calling it from the constructor cannot reach a subclass override
        // before the subclass is built. It must run after the AtomicReference is created.
        this.deliverResult(value);
        this.expiry.maxAgeMillis = expiry;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getMaxLevel() {
        // The reference is read once into a local, so the null check and the cast see the same
        // object even if deliverResult swaps it concurrently.
        CacheValue val = this.value.get();

        // A non-null value must be a CachedImageDecoder or the cast throws ClassCastException.
        // With no value the limit falls back to MercatorProjection.maxZoom.
        return val != null ? ((CachedImageDecoder)val).height : MercatorProjection.maxZoom;
    }

    @Override
    public final int getMinLevel() {
        CacheValue val = this.value.get();

        // With no value the size is reported as 0.
        return val != null ? ((CachedImageDecoder)val).width : 0;
    }

    @Override
    public final String getThreadName() {
        return "filesystem";
    }

    @Override
    public final ThreadedLoader.LoaderTask createTask() {
        return new DrawableRequestStub(this);
    }

    @Override
    public final void deliverResult(CacheValue value) {
        this.value.set(value);
    }
}
