/*
 * Places a source size, scaled by Size2.scaleInside, against a desired frame and scores how well
 * it fits. computeBounds centers the scaled size, and getScore favors little scaling and little
 * overflow.
 */
package unnamed;

import android.graphics.Rect;

public class ScaleCropStrategy extends MonotonicBoundsChooser {
    @Override
    public final Rect computeBounds(Size2 size, Size2 desired) {
        Size2 scaled = size.scaleInside(desired);
        size.toString();
        scaled.toString();
        desired.toString();
        int width = scaled.width;
        // Example: scaled 1200x900 in a desired 1000x900 gives offsetX 100 and Rect(-100, 0, 1100,
        // 900), sticking out 100 on each side.
        int offsetX = (width - desired.width) / 2;
        int height = scaled.height;
        int offsetY = (height - desired.height) / 2;
        int left = -offsetX;
        int top = -offsetY;
        return new Rect(left, top, width + left, height + top);
    }

    @Override
    public final float getScore(Size2 size, Size2 desired) {
        // Zero or negative source sizes score 0, which also avoids dividing by zero.
        if (size.width > 0 && size.height > 0) {
            Size2 scaled = size.scaleInside(desired);
            float scaledWidth = scaled.width * 1.0f;
            float scaleRatio = scaledWidth / size.width;
            // Upscaling is penalized: a ratio of 2 becomes 0.5^1.1, about 0.47, before it is
            // divided by the squared crop ratio.
            if (scaleRatio > 1.0f) {
                scaleRatio = (float) Math.pow(1.0f / scaleRatio, 1.1d);
            }
            float scaleScore = scaleRatio;
            float widthRatio = scaledWidth / desired.width;
            float heightRatio = (scaled.height * 1.0f) / desired.height;
            float cropRatio = widthRatio + heightRatio;
            return (1.0f / cropRatio) / cropRatio * scaleScore;
        }
        return 0.0f;
    }
}
