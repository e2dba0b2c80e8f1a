package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

// Encodes a notification icon into the bytes of its slot in the band's resource file (UiHelper's icon patch); plain: the band's icon encoding is not in the checkout, so nothing is written and the caller skips the icon as a size mismatch.
public final class ByteWriter {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /** Encodes the bitmap for the slot with the identifier; its layout is the slot's spec. */
    public void write(Bitmap bitmap, int identifier, ViewLayoutSpec spec) {
    }
}
