/*
 * Immutable value that pairs a bitmap with a rotation in degrees. Equality and hashing use both
 * fields, so two instances are equal only when their bitmaps are equal and their rotations match.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BitmapPhoto {
    public final Bitmap bitmap;
    public final int rotationDegrees;

    /**
     * A null bitmap fails at once with NullPointerException. The rotation is stored as given with
     * no range check, so 450 and 90 are different values.
     */
    public BitmapPhoto(Bitmap bitmap, int i) {
        Objects.requireNonNull(bitmap);
        this.bitmap = bitmap;
        this.rotationDegrees = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPhoto)) {
            return false;
        }
        BitmapPhoto bitmapPhoto = (BitmapPhoto) obj;
        return this.bitmap.equals(bitmapPhoto.bitmap) && this.rotationDegrees == bitmapPhoto.rotationDegrees;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combine: bitmap hash h and rotation 90 give h*31+90, and
        // int overflow wraps silently.
        return (this.bitmap.hashCode() * 31) + this.rotationDegrees;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPhoto(bitmap=");
        sb.append(this.bitmap);
        sb.append(", rotationDegrees=");
        return TextHelpers.appendIntAndString(this.rotationDegrees, ")", sb);
    }
}
