package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One cubic Bezier segment of a shape's outline: points holds the start anchor, the two control
 * points and the end anchor, as x,y pairs.
 */
public class Segment {
    public static final Factory factory = new Factory();

    public final float[] points;

    public Segment(float[] points) {
        if (points.length != 8) {
            throw new IllegalArgumentException("Points array size should be 8");
        }
        this.points = points;
    }

    /** Each point is packed into one long, as FloatPair.pack gives it. */
    public Segment(long anchor0, long control0, long control1, long anchor1, DefaultConstructorMarker marker) {
        this(new float[]{CommonUtils2.getOffsetX(anchor0), CommonUtils2.getOffsetY(anchor0), CommonUtils2.getOffsetX(control0), CommonUtils2.getOffsetY(control0),
                CommonUtils2.getOffsetX(control1), CommonUtils2.getOffsetY(control1), CommonUtils2.getOffsetX(anchor1), CommonUtils2.getOffsetY(anchor1)});
    }

    /** The end anchor's x. */
    public final float getX() {
        return this.points[6];
    }

    /** The end anchor's y. */
    public final float getY() {
        return this.points[7];
    }

    /** The point of the curve at t (0 is the start anchor, 1 the end anchor), packed into one long. */
    public final long toOffset(float t) {
        float u = 1.0f - t;
        float a = u * u * u;
        float b = 3.0f * t * u * u;
        float c = 3.0f * t * t * u;
        float d = t * t * t;
        float[] p = this.points;
        return FloatPair.pack(a * p[0] + b * p[2] + c * p[4] + d * p[6], a * p[1] + b * p[3] + c * p[5] + d * p[7]);
    }

    /** This segment with each of its four points mapped through the transformer. */
    public final Segment transformed(PointTransformer transformer) {
        float[] p = this.points;
        float[] result = new float[8];
        for (int i = 0; i < 8; i += 2) {
            long point = transformer.transform(p[i], p[i + 1]);
            result[i] = CommonUtils2.getOffsetX(point);
            result[i + 1] = CommonUtils2.getOffsetY(point);
        }
        return new Segment(result);
    }

    public static final class Factory {
        /** A straight line from (x0, y0) to (x1, y1): the control points lie at a third and two thirds of it. */
        public final Segment straightLine(float x0, float y0, float x1, float y1) {
            return SegmentBuilder.fromPoints(x0, y0, x0 + (x1 - x0) / 3.0f, y0 + (y1 - y0) / 3.0f, x0 + 2.0f * (x1 - x0) / 3.0f, y0 + 2.0f * (y1 - y0) / 3.0f, x1, y1);
        }
    }
}
