package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the resolutions whose width-to-height ratio lies within the tolerance of a ratio. A
 * resolution with a zero side has no ratio and is never kept, and neither is any when the ratio
 * or the tolerance is NaN.
 */
public final class AspectRatioFilter extends Lambda implements Function1 {
    public final double tolerance;
    public final float ratio;

    public AspectRatioFilter(double tolerance, float ratio) {
        super(1);
        this.tolerance = tolerance;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object argument) {
        Resolution resolution = (Resolution) argument;
        if (resolution.width == 0 || resolution.height == 0) {
            return false;
        }
        float resolutionRatio = (float) resolution.width / resolution.height;
        return Math.abs(resolutionRatio - this.ratio) <= this.tolerance;
    }
}
