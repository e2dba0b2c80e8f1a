package unnamed;

/**
 * A rectangle of map tiles at one zoom level, in tile numbers. The world is worldSize tiles wide
 * and high and wraps around, so an area may run past the last column or row back to the first.
 * A tile's key holds its zoom in bits 58 and up, its x in bits 29 to 57 and its y in bits 0 to 28.
 */
public class TileArea {
    public int zoom;
    public int left;
    public int top;
    public int width;
    public int height;
    public int worldSize;

    /**
     * Right and bottom are the last column and row of the area.
     */
    public TileArea set(int zoom, int left, int top, int right, int bottom) {
        this.zoom = zoom;
        this.worldSize = 1 << zoom;
        this.width = spanOf(left, right);
        this.height = spanOf(top, bottom);
        this.left = wrap(left);
        this.top = wrap(top);
        return this;
    }

    private int spanOf(int first, int last) {
        while (first > last) {
            last += worldSize;
        }
        return Math.min(worldSize, last - first + 1);
    }

    private int wrap(int value) {
        while (value < 0) {
            value += worldSize;
        }
        while (value >= worldSize) {
            value -= worldSize;
        }
        return value;
    }

    public int size() {
        return width * height;
    }

    public boolean contains(long key) {
        if ((int) (key >> 58) != zoom) {
            return false;
        }
        return inSpan((int) ((key >> 29) & 0x1FFFFFFF), left, width)
                && inSpan((int) (key & 0x1FFFFFFF), top, height);
    }

    private boolean inSpan(int value, int first, int span) {
        while (value < first) {
            value += worldSize;
        }
        return value < first + span;
    }

    /**
     * The key of the index-th tile of the area, row after row.
     */
    public long keyAt(int index) {
        int x = wrap(left + index % width);
        int y = wrap(top + index / width);
        return ((long) zoom << 58) | ((long) x << 29) | y;
    }
}
