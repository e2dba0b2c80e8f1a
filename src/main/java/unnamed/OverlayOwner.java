package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.osmdroid.config.Configuration;

import java.util.ArrayList;

/**
 * Loader of last resort in ResourcePipeline's chain: for a tile that no source holds, it cuts the
 * matching part out of a coarser tile of one of its sources and scales it up
 * (OverlayTileProvider does the search).
 */
public class OverlayOwner extends ThreadedLoader {
    public final ArrayList providers = new ArrayList();
    private final OverlayTileProvider task = new OverlayTileProvider(this);
    private int minLevel;

    public OverlayOwner() {
        super(Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
    }

    /**
     * Adds a source whose coarser tiles may stand in for missing ones.
     */
    public final void addSource(ThreadedLoader source) {
        providers.add(source);
        minLevel = 0;
        int min = -1;
        for (Object provider : providers) {
            int level = ((ThreadedLoader) provider).getMinLevel();
            if (min == -1 || level < min) {
                min = level;
            }
        }
        // A tile is approximated from at least one level up.
        minLevel = min == -1 ? 0 : min + 1;
    }

    /**
     * The part of the coarser tile (diff levels up) that covers tileId, scaled to the full tile
     * size; null when the part would be smaller than one pixel.
     */
    public static Bitmap extractTile(BitmapDrawable drawable, long tileId, int diff) {
        Bitmap source = drawable.getBitmap();
        if (source == null) {
            return null;
        }
        int tileSize = source.getWidth();
        int partSize = tileSize >> diff;
        if (partSize == 0) {
            return null;
        }
        int mask = (1 << diff) - 1;
        int left = (TileIndexCodec.extractX(tileId) & mask) * partSize;
        int top = (TileIndexCodec.extractY(tileId) & mask) * partSize;
        Bitmap part = Bitmap.createBitmap(source, left, top, partSize, partSize);
        return Bitmap.createScaledBitmap(part, tileSize, tileSize, true);
    }

    @Override
    public final void deliverResult(CacheValue value) {
        // The tiles come from the sources, which get the tile source themselves.
    }

    @Override
    public final LoaderTask createTask() {
        return task;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getMaxLevel() {
        return MercatorProjection.maxZoom;
    }

    @Override
    public final int getMinLevel() {
        return minLevel;
    }

    @Override
    public final String getThreadName() {
        return "approximater";
    }

    @Override
    public final void shutdown() {
        super.shutdown();
        providers.clear();
    }
}
