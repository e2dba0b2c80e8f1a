package unnamed;

import org.osmdroid.util.MapTileIndex;

import java.util.Iterator;

/**
 * A rectangle of map tiles at one zoom level: left and top are tile numbers, width and height
 * counts of tiles, and mapSize the number of tiles across the world at that zoom (the grid wraps
 * around at the map edge).
 */
public class TileGrid implements Iterable {
    public int zoom;
    public int left;
    public int top;
    public int width;
    public int height;
    public int mapSize;

    public final TileGrid set(int zoom, int left, int top, int right, int bottom) {
        this.zoom = zoom;
        this.mapSize = 1 << zoom;
        this.width = computeSize(left, right);
        this.height = computeSize(top, bottom);
        this.left = cleanValue(left);
        this.top = cleanValue(top);
        return this;
    }

    public final int size() {
        return this.width * this.height;
    }

    /**
     * True when the tile index lies in this area.
     */
    public final boolean matches(long tileIndex) {
        if (MapTileIndex.getZoom(tileIndex) != this.zoom) {
            return false;
        }
        return contains(MapTileIndex.getX(tileIndex), this.left, this.width) && contains(MapTileIndex.getY(tileIndex), this.top, this.height);
    }

    private boolean contains(int value, int first, int size) {
        while (value < first) {
            value += this.mapSize;
        }
        return value < first + size;
    }

    private int cleanValue(int value) {
        while (value < 0) {
            value += this.mapSize;
        }
        while (value >= this.mapSize) {
            value -= this.mapSize;
        }
        return value;
    }

    private int computeSize(int min, int max) {
        while (min > max) {
            max += this.mapSize;
        }
        return Math.min(this.mapSize, max - min + 1);
    }

    @Override
    public final Iterator iterator() {
        return new MultiIterator(this, 2);
    }
}
