package unnamed;

import android.graphics.Bitmap;

/**
 * Resizes a picture to an exact size, such as the 256 x 256 of a custom notification icon.
 */
public final class BitmapResizer {
    private BitmapResizer() {
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
