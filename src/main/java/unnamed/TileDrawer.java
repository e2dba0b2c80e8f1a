package unnamed;

import org.osmdroid.util.TileLooper;

/**
 * Visits every tile of the map's visible area at one zoom level (TileLoader): onBeforeTiles once
 * before the first tile, onTile for each tile by its x, y and tile index, and onPrepare once after
 * the last. The loop itself is osmdroid's TileLooper; zoom is the zoom level being visited.
 */
public abstract class TileDrawer extends TileLooper {
    public int zoom;

    public abstract void onBeforeTiles();

    public abstract void onTile(int x, int y, long tileIndex);

    public abstract void onPrepare();

    @Override
    public void initialiseLoop() {
        super.initialiseLoop();
        this.zoom = this.mTileZoomLevel;
        onBeforeTiles();
    }

    @Override
    public void handleTile(long tileIndex, int x, int y) {
        onTile(x, y, tileIndex);
    }

    @Override
    public void finaliseLoop() {
        super.finaliseLoop();
        onPrepare();
    }
}
