package unnamed;

import android.graphics.Rect;

/**
 * One camera preview frame handed to the barcode decoder: the image plane, its format and
 * rotation, the crop rectangle the decoder reads (set by the decoder) and whether the preview is
 * mirrored.
 */
public final class PreviewFrame {
    public final ImagePlane source;
    public final int imageFormat;
    public final int rotation;
    public Rect cropRect;
    public boolean mirrored;

    public PreviewFrame(ImagePlane source, int imageFormat, int rotation) {
        this.source = source;
        this.imageFormat = imageFormat;
        this.rotation = rotation;
    }
}
