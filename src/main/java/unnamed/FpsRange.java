/*
 * Holds a min/max frame-rate pair and exposes it as a closed IntRange for Range2, with value
 * equality on min and max.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class FpsRange implements Descriptor, Range2 {
    public final IntRange range;
    public final int min;
    public final int max;

    /**
     * A min greater than max is accepted; the IntRange is then empty.
     */
    public FpsRange(int min, int max) {
        this.range = new IntRange(min, max);
        this.min = min;
        this.max = max;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.range.getEndInclusive();
    }

    @Override
    public final Comparable getStart() {
        return this.range.getStart();
    }

    /**
     * Equality uses only min and max, because the range is derived from them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FpsRange) {
                FpsRange fpsRange = (FpsRange) obj;
                if (this.min == fpsRange.min) {
                    return this.max == fpsRange.max;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, (15, 30) gives 15*31+30 = 495, which is consistent with equals.
        return (this.min * 31) + this.max;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FpsRange(min=");
        builder.append(this.min);
        builder.append(", max=");
        return TextHelpers.appendIntAndString(this.max, ")", builder);
    }
}
