/*
 * Takes a captured image and reads its pixel size without decoding pixels. It then asks the given
 * function for a target Resolution, decodes the bytes, and resizes the bitmap to exactly that
 * size. The result comes back with the image's rotation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Objects;

public final class ScaledBitmapTransform implements Function1 {

    public final Function1 transform;

    public ScaledBitmapTransform(final Function1 transform) {
        this.transform = transform;
    }

    @Override
    public Object invoke(final Object value) {
        CapturedImage img = (CapturedImage) value;

        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(img.bytes, 0, img.bytes.length, options);
        final Resolution sourceRes = new Resolution(options.outWidth, options.outHeight);
        final Resolution targetRes = (Resolution) this.transform.invoke(sourceRes);
        // Example: a 4000x3000 source and a 1000x1000 target give min(4.0, 3.0), which is 3.0.
        final float scale = Math.min((float) sourceRes.width / targetRes.width, (float) sourceRes.height / targetRes.height);
        final BitmapFactory.Options b2 = new BitmapFactory.Options();
        b2.inSampleSize = (int) scale;
        Bitmap scaledBitmap = BitmapFactory.decodeByteArray(img.bytes, 0, img.bytes.length);
        // decodeByteArray returns null for bytes it cannot decode; that case becomes
        // BitmapDecodeException.
        if (scaledBitmap == null) {
            throw new BitmapDecodeException();
        }

        // Rescales with filtering only when the decoded size differs from the target; width and
        // height are set independently, so aspect ratio is not preserved.
        if (scaledBitmap.getWidth() != targetRes.width || scaledBitmap.getHeight() != targetRes.height) {
            scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, targetRes.width, targetRes.height, true);
        }

        return new BitmapPhoto(Objects.requireNonNull(scaledBitmap), img.rotationDegrees);
    }
}
