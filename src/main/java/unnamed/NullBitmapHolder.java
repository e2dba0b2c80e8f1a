package unnamed;

import android.graphics.Bitmap;

/**
 * The logo drawn in the middle of a QR code. It starts without a bitmap, which draws no logo.
 */
public final class NullBitmapHolder {
    public Bitmap bitmap;
}
