/*
 * Holds a decoded bitmap as a resource. size reports the bitmap's byte size through
 * MainThread.getBitmapByteSize, initialize calls prepareToDraw ahead of drawing, and release hands
 * the bitmap back to its pool. obtain maps a null bitmap to a null resource instead of failing the
 * constructor's null check.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A bitmap held as a resource; releasing it returns the bitmap to its pool.
 */
public final class BitmapResource implements ValueHolder5, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool2 bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool2 bitmapPool) {
        ActivityImageUtils.checkNotNullMessage(bitmap, "Bitmap must not be null");
        this.bitmap = bitmap;
        ActivityImageUtils.checkNotNullMessage(bitmapPool, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool;
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapPool2 bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public int size() {
        return MainThread.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void release() {
        // From this point the pool owns the bitmap and may give it out again.
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public Class getType() {
        return Bitmap.class;
    }

    @Override
    public Object get() {
        return this.bitmap;
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }
}
