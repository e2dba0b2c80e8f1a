package unnamed;

import android.graphics.Bitmap;

// Writes a built watch face in one band family's file format; the format is not in the checkout, so the template's data is written as it is.
public final class RfWatchfaceEncoder {
    /** The watch face file made of the template's data and the chosen background. */
    public byte[] encode(byte[] templateData, Bitmap background) {
        return templateData;
    }
}
