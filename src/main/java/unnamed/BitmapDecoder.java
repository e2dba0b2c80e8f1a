/*
 * Abstract image source whose subclasses decode a byte array into a supplied Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapDecoder extends ImageSource {
    public abstract EncodeResult decode(byte[] bytes, Bitmap bitmap);
}
