/*
 * Maps progress in 0..1 onto a curve given by evenly spaced sample values, interpolating inside
 * the segment that contains the input. Inputs at or past either end clamp to 0 or 1, and at least
 * two values are needed.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1f);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) return 1.0f;
        if (f <= 0.0f) return 0.0f;

        // With 5 values the step is 0.25, so f = 0.6 gives segment 2 with segment progress 0.4.
        // The min keeps inputs just under 1 in the last segment.
        int startingIndex = Math.min((int) (f * (values.length - 1)), values.length - 2);
        float segmentProgress = (f - (startingIndex * step)) / step;
        float segmentStart = values[startingIndex];
        return TextHelpers.scaleOffset(values[startingIndex + 1], segmentStart, segmentProgress, segmentStart);
    }
}
