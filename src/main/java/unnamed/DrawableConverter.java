package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Turns a drawable into a bitmap resource for bitmap transformations: a BitmapDrawable gives its
 * own bitmap (which the pool must not take back), an animated drawable gives none, any other
 * drawable is drawn into a pooled bitmap of the requested size (its own size where the request
 * is Integer.MIN_VALUE, "original").
 */
public final class DrawableConverter {
    private static final String TAG = "DrawableToBitmap";

    /** A pool that never keeps what it is given, for bitmaps that belong to their drawable. */
    private static final BitmapPool2 NO_RECYCLE_POOL = new BitmapPool2() {
        @Override
        public void clear() {
        }

        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public Bitmap getDirty(int width, int height, Bitmap.Config config) {
            return get(width, height, config);
        }

        @Override
        public void put(Bitmap bitmap) {
        }

        @Override
        public void trimMemory(int level) {
        }
    };

    private DrawableConverter() {
    }

    public static BitmapResource convert(BitmapPool2 bitmapPool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        Bitmap result = null;
        boolean isRecycleable = false;
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            result = drawToBitmap(bitmapPool, current, width, height);
            isRecycleable = true;
        }
        return BitmapResource.obtain(result, isRecycleable ? bitmapPool : NO_RECYCLE_POOL);
    }

    private static Bitmap drawToBitmap(BitmapPool2 bitmapPool, Drawable drawable, int width, int height) {
        if (width == Integer.MIN_VALUE && drawable.getIntrinsicWidth() <= 0) {
            Log.w(TAG, "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
            return null;
        }
        if (height == Integer.MIN_VALUE && drawable.getIntrinsicHeight() <= 0) {
            Log.w(TAG, "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
            return null;
        }
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return result;
    }
}
