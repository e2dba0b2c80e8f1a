/*
 * Builds a fallback drawable for a map tile. It searches the owner's providers for a tile at a
 * lower zoom that covers it, then cuts out the matching part with OverlayOwner.extractTile.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

public final class OverlayTileProvider extends ThreadedLoader.LoaderTask {
    public final OverlayOwner owner;

    public OverlayTileProvider(OverlayOwner overlayOwner) {
        overlayOwner.super();
        this.owner = overlayOwner;
    }

    @Override
    public final Drawable loadDrawable(long tileId) {
        Bitmap bitmap = null;
        // Tries ever lower zoom levels until some provider yields a bitmap that covers this tile
        for (int diff = 1; ((int) (tileId >> 58)) - diff >= 0; diff++) {
            // The zoom sits in the top bits of tileId; each step goes down one level, as far as
            // zoom 0.
            int zoom = ((int) (tileId >> 58)) - diff;
            Iterator it = this.owner.providers.iterator();
            while (true) {
                if (it.hasNext()) {
                    ThreadedLoader next = (ThreadedLoader) it.next();
                    // Providers are asked in iteration order, and only those whose level range
                    // holds this zoom, so the first hit at the nearest lower zoom wins.
                    if (diff > 0 && zoom >= next.getMinLevel() && zoom <= next.getMaxLevel()) {
                        // Shifting x and y right by diff finds the covering tile: x=20, y=13 at
                        // zoom 5 becomes 10, 6 at zoom 4 and 5, 3 at zoom 3.
                        int extractX = TileIndexCodec.extractX(tileId) >> diff;
                        int extractY = TileIndexCodec.extractY(tileId) >> diff;
                        try {
                            Drawable loadIfInRange = next.createTask().loadInRange(TileIndexCodec.encode(zoom, extractX, extractY));
                            if (loadIfInRange instanceof BitmapDrawable) {
                                bitmap = OverlayOwner.extractTile((BitmapDrawable) loadIfInRange, tileId, diff);
                            }
                        } catch (Exception unused) {
                            bitmap = null;
                        }
                    }
                    if (bitmap != null) {
                        break;
                    }
                } else {
                    bitmap = null;
                    break;
                }
            }
            if (bitmap != null) {
                break;
            }
        }
        // Null when no provider at any lower zoom gave a BitmapDrawable.
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable.setState(new int[]{-3});
            return bitmapDrawable;
        }
        return null;
    }
}
