/*
 * Wraps a Bitmap; the file and ImageKind arguments are accepted, but only the bitmap is kept.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap, File file) {
        this(bitmap, file, (ImageKind) null, 4, (DefaultConstructorMarker) null);
    }

    public BitmapHolder(Bitmap bitmap, File file, ImageKind kind) {
        this.bitmap = bitmap;
    }

    /**
     * Kotlin default-argument bridge: when bit 4 of the mask is set, kind is replaced by
     * ImageKind.Still, so the two-argument constructor passes mask 4 with a null kind.
     */
    public BitmapHolder(Bitmap bitmap, File file, ImageKind kind, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bitmap, file, (i & 4) != 0 ? ImageKind.Still : kind);
    }
}
