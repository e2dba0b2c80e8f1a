/*
 * Holds one corner of a stroke: a pivot point with start and end points, all packed into long
 * offsets, plus a taper width and slope. The constructor derives normalized directions from the
 * pivot to each neighbour and a breakpoint distance from their dot product. valueAt then maps a
 * distance to a ramp that runs from 0 to slope between breakpoint and getLimit. buildCurve is a
 * separate static helper that builds a cubic Segment. offset is the only mutable field and starts
 * at zero.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArcSegment {

    public final long pivot;
    public final long start;
    public final long end;
    public final long startLength;
    public final long endLength;
    public final float startWidth;
    public final float slope;
    public final float breakpoint;
    public long offset;

    public ArcSegment(long start, long pivot, long end, StrokeTaper taper, DefaultConstructorMarker marker) {
        this.start = start;
        this.pivot = pivot;
        this.end = end;
        // Despite the names, startLength and endLength hold directions from the pivot, not
        // lengths; their dot product below is the cosine of the corner angle.
        this.startLength = CommonUtils2.normalizeOffset(CommonUtils2.subtractOffsets(start, pivot));
        this.endLength = CommonUtils2.normalizeOffset(CommonUtils2.subtractOffsets(end, pivot));
        // A null taper gives width and slope 0, which makes breakpoint 0 and valueAt return 0 for
        // any input.
        this.startWidth = taper != null ? taper.width : 0.0f;
        this.slope = taper != null ? taper.slope : 0.0f;
        float dp = CommonUtils2.dotProduct(this.startLength, this.endLength);
        float scale = CurveMath.unitScale;
        // For unit directions this is the sine of the corner angle; a right angle gives dp 0 and
        // bf 1.
        float bf = (float) Math.sqrt(1.0f - dp * dp);
        // Nearly parallel or opposite directions, or a NaN from rounding dp past 1, fall back to 0
        // instead of dividing by a tiny sine. Example: width 2 at a right angle gives (0 + 1) * 2
        // / 1 = 2.
        this.breakpoint = bf > 0.001 ? (dp + 1.0f) * this.startWidth / bf : 0.0f;
        this.offset = FloatPair.pack(0.0f, 0.0f);
    }

    /**
     * first is pushed from origin toward target by startScale*(1+blend). last lies reach away from
     * anchor, toward a point between control (blend 0) and the control/other midpoint (blend 1).
     * The corner point found below replaces control when one exists.
     */
    public static Segment buildCurve(float startScale, float blend, long origin, long target, long control,
            long other, long anchor, float reach) {
        long direction = CommonUtils2.normalizeOffset(CommonUtils2.subtractOffsets(target, origin));
        long first = CommonUtils2.addOffsets(origin, CommonUtils2.multiplyOffset(CommonUtils2.multiplyOffset(direction, startScale), 1.0f + blend));
        long midpoint = CommonUtils2.divideOffset(CommonUtils2.addOffsets(control, other), 2.0f);
        long blended = FloatPair.pack(
                CurveMath.lerp(CommonUtils2.getOffsetX(control), CommonUtils2.getOffsetX(midpoint), blend),
                CurveMath.lerp(CommonUtils2.getOffsetY(control), CommonUtils2.getOffsetY(midpoint), blend));
        long last = CommonUtils2.addOffsets(anchor, CommonUtils2.multiplyOffset(
                CurveMath.direction(CommonUtils2.getOffsetX(blended) - CommonUtils2.getOffsetX(anchor),
                        CommonUtils2.getOffsetY(blended) - CommonUtils2.getOffsetY(anchor)), reach));
        long delta = CommonUtils2.subtractOffsets(last, anchor);
        long normal = FloatPair.pack(-CommonUtils2.getOffsetY(delta), CommonUtils2.getOffsetX(delta));
        // Two quarter turns make reversed equal -delta; delta (1,2) gives normal (-2,1) and
        // reversed (-1,-2).
        long reversed = FloatPair.pack(-CommonUtils2.getOffsetY(normal), CommonUtils2.getOffsetX(normal));
        float denominator = CommonUtils2.dotProduct(direction, reversed);
        FloatPair intersection;
        // Intersect the start direction with the end line, unless they are nearly parallel
        if (!(Math.abs(denominator) < 0.0001f)) {
            float numerator = CommonUtils2.dotProduct(CommonUtils2.subtractOffsets(last, target), reversed);
            // This also rejects a ratio numerator/denominator above 10000, which would put the
            // point very far along the start line.
            if (!(Math.abs(denominator) < Math.abs(numerator) * 0.0001f)) {
                // target + t*direction is where the line through target meets the line through
                // last perpendicular to delta.
                intersection = new FloatPair(CommonUtils2.addOffsets(target, CommonUtils2.multiplyOffset(direction, numerator / denominator)));
            } else {
                intersection = null;
            }
        } else {
            intersection = null;
        }
        if (intersection != null) {
            control = intersection.packedValue;
        }
        // second lies two thirds of the way from first to control; first (0,0) and control (3,0)
        // give (2,0).
        long second = CommonUtils2.divideOffset(CommonUtils2.addOffsets(first, CommonUtils2.multiplyOffset(control, 2.0f)), 3.0f);
        return new Segment(first, second, control, last, null);
    }

    /**
     * Returns 0 up to breakpoint, rises linearly to slope at getLimit, and stays at slope beyond.
     * Example: breakpoint 2 and slope 0.5 give limit 3, so rv 2.5 yields 0.5*0.5/1 = 0.25.
     */
    public final float valueAt(float rv) {
        float ft;
        if (rv > getLimit()) {
            ft = this.slope;
        } else {
            if (rv > this.breakpoint) {
                ft = this.slope * (rv - this.breakpoint) / (getLimit() - this.breakpoint);
            } else {
                ft = 0.0f;
            }
        }
        return ft;
    }

    /**
     * When slope is 0 this equals breakpoint, so valueAt's middle branch, and its division, cannot
     * be reached.
     */
    public final float getLimit() {
        return this.breakpoint * (1.0f + this.slope);
    }

    public ArcSegment(long start, long pivot, long end, StrokeTaper taper, int mask, DefaultConstructorMarker marker) {
        // When mask has the 8 bit set, taper is replaced by null.
        this(start, pivot, end, (mask & 8) != 0 ? null : taper, null);
    }

}
