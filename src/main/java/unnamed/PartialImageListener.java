/*
 * Answers every partial-image decode error with false, so ImageDecoder aborts the decode instead
 * of keeping a partial image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException it) {
        return false;
    }
}
