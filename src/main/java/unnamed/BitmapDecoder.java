package unnamed;

import android.graphics.Bitmap;

/**
 * Subclasses decode bytes together with the given bitmap into an EncodeResult.
 */
public abstract class BitmapDecoder extends BitmapEncoder2 {
    public abstract EncodeResult decode(byte[] bytes, Bitmap bitmap);
}
