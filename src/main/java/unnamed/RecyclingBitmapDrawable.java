package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A tile's bitmap that can be handed back to a pool once no one draws it: drawers count
 * themselves in usageCount (under the drawable's lock) and call endUsing when done; the bitmap
 * is given up only while the count is zero, and the drawable is unavailable from then on.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {
    public int usageCount;
    public boolean bitmapRecycled;

    public RecyclingBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    public synchronized boolean isAvailable() {
        return !bitmapRecycled;
    }

    public synchronized void endUsing() {
        usageCount--;
        if (usageCount < 0) {
            throw new IllegalStateException("Unbalanced endUsing() called.");
        }
    }

    /**
     * The bitmap for reuse, or null while the tile is being drawn or was already given up.
     */
    public synchronized Bitmap takeBitmapForRecycle() {
        if (usageCount != 0 || bitmapRecycled) {
            return null;
        }
        bitmapRecycled = true;
        return getBitmap();
    }
}
