/*
 * Cache entry for a Drawable: size is 4 × intrinsic width × height, at least 1 (10×20 gives 800);
 * release does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCacheValue extends DrawableResource {
    @Override
    public int size() {
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }

    @Override
    public void release() {
    }

    @Override
    public Class getType() {
        return drawable.getClass();
    }

    public DrawableCacheValue(Drawable drawable) {
        super(drawable);
    }
}
