/*
 * Bitmap transformation that scales an image to fit inside the requested width and height through
 * Glide's fitCenter, and identifies itself to the cache by a fixed byte string.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class FitCenterTransformation extends BaseTransformation {
    /**
     * Encoded once with CacheKey4.CHARSET and fed to the digest, so cached results of this
     * transformation get keys apart from other transformations.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey4.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool2 bitmapPool2, Bitmap bitmap, int i, int i2) {
        // The app's pools all stand over the image loader's pool (BitmapPoolAdapter).
        return TransformationUtils.fitCenter(((BitmapPoolAdapter) bitmapPool2).pool, bitmap, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, which matches the constant hash code and the
        // instance-independent digest.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
