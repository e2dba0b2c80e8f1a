package unnamed;

/**
 * Gives the tiles of another zoom level that cover the same area as a grid: levelDelta levels
 * finer (positive) or coarser (negative). ResourcePipeline keeps the tiles one level up in the
 * memory cache with it. Outside the levels that exist the result is empty.
 */
public class LevelFilter implements PairCombiner {
    public final int levelDelta;

    public LevelFilter(int levelDelta) {
        this.levelDelta = levelDelta;
    }

    @Override
    public final TileGrid combine(TileGrid a, TileGrid b) {
        if (b == null) {
            b = new TileGrid();
        }
        int zoom = a.zoom + levelDelta;
        if (a.size() == 0 || zoom < 0 || zoom > MercatorProjection.maxZoom) {
            b.width = 0;
            return b;
        }
        int right = a.left + a.width - 1;
        int bottom = a.top + a.height - 1;
        if (levelDelta <= 0) {
            int shift = -levelDelta;
            return b.set(zoom, a.left >> shift, a.top >> shift, right >> shift, bottom >> shift);
        }
        int shift = levelDelta;
        return b.set(zoom, a.left << shift, a.top << shift, ((right + 1) << shift) - 1, ((bottom + 1) << shift) - 1);
    }
}
