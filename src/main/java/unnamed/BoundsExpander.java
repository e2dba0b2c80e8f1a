/*
 * Grows a tile grid's bounds by radius on each side at a's zoom, writing into b, which is created
 * if null; an empty a yields b with width 0.
 */
package unnamed;

public class BoundsExpander implements PairCombiner {
    public final int radius;

    public BoundsExpander(int radius) {
        this.radius = radius;
    }

    @Override
    public final TileGrid combine(TileGrid a, TileGrid b) {
        if(b == null)
            b = new TileGrid();

        if(a.size() == 0) {
            b.width = 0;
            return b;
        }

        int aminx = a.left;
        int amaxx = a.left + a.width-1;
        int aminy = a.top;
        int amaxy = a.top + a.height-1;

        int minx = aminx - radius;
        int miny = aminy - radius;
        // Example: left 10, width 3, radius 2 gives minx 8 and newWidth 3+4-1=6, so 8 and 14 are
        // passed as the x bounds.
        int newWidth = amaxx - aminx + 1 + radius * 2 - 1;
        int newHeight = amaxy - aminy + 1 + radius * 2 - 1;
        b.set(a.zoom, minx, miny, minx + newWidth, miny + newHeight);
        return b;
    }
}
