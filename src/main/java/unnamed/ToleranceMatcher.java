/*
 * A predicate over a Resolution that returns whether its width-to-height ratio lies within
 * tolerance of the target ratio.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToleranceMatcher extends Lambda implements Function1 {
    public final double tolerance;
    public final float target;

    public ToleranceMatcher(double d, float f) {
        super(1);
        this.tolerance = d;
        this.target = f;
    }

    @Override
    public final Object invoke(Object obj) {
        float ratio;
        Resolution resolution = (Resolution) obj;
        resolution.getClass();
        int width = resolution.width;
        if (width == 0 || resolution.height == 0) {
            // NaN makes the comparison below false, so a resolution with a zero dimension never
            // matches.
            ratio = Float.NaN;
        } else {
            ratio = (float) width / resolution.height;
        }
        // Example: 1920x1080 gives about 1.778, which matches target 1.78 with tolerance 0.01.
        return Boolean.valueOf(Math.abs(this.target - ratio) <= this.tolerance);
    }
}
