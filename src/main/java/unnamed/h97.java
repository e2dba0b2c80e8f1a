/*
 * Walks the grid of map tiles covering a viewport at one zoom level and passes each tile to the
 * abstract b, with hook c running before the walk and hook a after it. The flags c and d decide
 * whether tile columns and rows outside the world range are folded back into range or skipped.
 */
package unnamed;

import org.osmdroid.util.MapTileIndex;
import org.osmdroid.util.MyMath;
import org.osmdroid.util.RectL;
import org.osmdroid.util.TileSystem;

import android.graphics.Rect;

public abstract class h97 {
    public int b;
    public final Rect a = new Rect();
    public boolean c;
    public boolean d;

    public h97(boolean c, boolean d) {
        this.c = c;
        this.d = d;
    }

    public void a() {
    }

    public void c() {
    }

    // Visits every tile in the viewport at the given zoom level, wrapping tile indices into range.
    public final void d(double zoomLevel, RectL viewPort) {
        // fraction is the part of zoomLevel beyond its floor. At zoom 3.5 with the floor 3, the
        // tile size scales by 2^0.5, about 1.414.
        double fraction = zoomLevel - MyMath.floorToInt(zoomLevel);
        double tileSize = TileSystem.getTileSize();
        double scaledTileSize = Math.pow(2.0, fraction) * tileSize;
        Rect tiles = this.a;
        TileSystem.getTileFromMercator(viewPort, scaledTileSize, tiles);
        // b holds the integer zoom, and c runs only after it is set.
        b = MyMath.floorToInt(zoomLevel);
        c();
        // At zoom 2 there are 4 tiles per side, with valid indices 0 to 3.
        int tileCount = 1 << b;
        for (int x = tiles.left; x <= tiles.right; x++) {
            for (int y = tiles.top; y <= tiles.bottom; y++) {
                // Where a direction's flag is off, only indices from 0 to tileCount - 1 pass.
                // Where it is on, out-of-range indices are folded back: column 5 becomes 5 % 4 =
                // 1, and -1 is raised by 4 to 3.
                if ((c || x >= 0 && x < tileCount) && (this.d || y >= 0 && y < tileCount)) {
                    int tileX;
                    if (x > 0) {
                        tileX = x % tileCount;
                    } else {
                        for (tileX = x; tileX < 0; tileX += tileCount) {
                        }
                    }
                    int tileY;
                    if (y > 0) {
                        tileY = y % tileCount;
                    } else {
                        for (tileY = y; tileY < 0; tileY += tileCount) {
                        }
                    }
                    // b receives the unwrapped x and y together with the tile index built from the
                    // wrapped values.
                    b(x, y, MapTileIndex.getTileIndex(b, tileX, tileY));
                }
            }
        }
        a();
    }

    public h97() {
        this(false, false);
    }

    public abstract void b(int x, int y, long tileIndex);
}
