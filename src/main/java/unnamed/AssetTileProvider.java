/*
 * Loads map tiles from the app's bundled assets. The current tile source sits in an atomic
 * reference that deliverResult replaces. The zoom limits and every loader task read that
 * reference. createTask hands out AssetTileLoader tasks on the "assets" thread. Each task asks the
 * source for a tile's asset path, opens it through the AssetManager and decodes it into a
 * Drawable. The convenience constructors fill in the default source and two values taken from
 * osmdroid's Configuration.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public class AssetTileProvider extends BaseArchive {
    public final AssetManager assets;
    /**
     * Null means no source is set. The zoom getters and the loader tasks each handle that case
     * with their own fallback.
     */
    public final AtomicReference<CacheValue> tileSourceRef = new AtomicReference();

    @Override
    public final int getMaxLevel() {
        // The source's height field is reported as the maximum zoom. With no source set, it falls
        // back to MercatorProjection.maxZoom.
        CacheValue tileSource = (CacheValue) this.tileSourceRef.get();
        return tileSource != null ? ((CachedImageDecoder) tileSource).height : MercatorProjection.maxZoom;
    }

    @Override
    public final int getMinLevel() {
        CacheValue tileSource = (CacheValue) this.tileSourceRef.get();
        // The minimum zoom comes from the source's width field, or 0 when no source is set.
        return tileSource != null ? ((CachedImageDecoder) tileSource).width : 0;
    }

    @Override
    public final String getThreadName() {
        return "assets";
    }

    @Override
    public final ThreadedLoader.LoaderTask createTask() {
        return new AssetTileLoader(this.assets);
    }

    @Override
    public final boolean isEnabled() {
        // Always reports false, whatever the source or assets.
        return false;
    }

    public AssetTileProvider(ArchiveKey handler, AssetManager assets, CacheValue tileSource, int minZoom, int maxZoom) {
        super(handler, minZoom, maxZoom);
        // deliverResult only stores the reference, so calling it before assets is assigned touches
        // nothing else.
        deliverResult(tileSource);
        this.assets = assets;
    }

    @Override
    public final void deliverResult(CacheValue tileSource) {
        this.tileSourceRef.set(tileSource);
    }

    public AssetTileProvider(ArchiveKey handler, AssetManager assets) {
        // Uses TileSourceDefaults.defaultTileSource when the caller gives no source.
        this(handler, assets, TileSourceDefaults.defaultTileSource);
    }

    public AssetTileProvider(ArchiveKey handler, AssetManager assets, CacheValue tileSource) {
        // The two int arguments forwarded to super are Configuration's tile file-system thread
        // count and its maximum queue size.
        this(handler, assets, tileSource, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
    }

    public class AssetTileLoader extends ThreadedLoader.LoaderTask {
        /**
         * Captured from the provider when the task is created.
         */
        public final AssetManager assets;

        public AssetTileLoader(AssetManager assets) {
            super();
            this.assets = assets;
        }

        @Override
        public final Drawable loadDrawable(long tile) throws LoadException {
            // Read once so the whole load uses one source, even if deliverResult swaps it during
            // the load.
            CacheValue tileSource = (CacheValue) AssetTileProvider.this.tileSourceRef.get();
            if (tileSource != null) {
                try {
                    AssetManager assets = this.assets;
                    CachedImageDecoder range = (CachedImageDecoder) tileSource;
                    // buildUrl maps the tile to an asset path, and open throws IOException when no
                    // asset exists there.
                    return range.decode(assets.open(range.buildUrl(tile)));
                } catch (IOException e) {
                    return null;
                } catch (CachedImageDecoder.DecodeException e2) {
                    throw new LoadException(e2);
                }
            }
            // With no source set, every tile loads as null.
            return null;
        }
    }
}
