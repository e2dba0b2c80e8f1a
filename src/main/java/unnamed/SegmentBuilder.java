package unnamed;

/**
 * Builds outline segments from their eight coordinates.
 */
public final class SegmentBuilder {
    private SegmentBuilder() {
    }

    /** A segment from its start anchor, two control points and end anchor. */
    public static Segment fromPoints(float anchor0X, float anchor0Y, float control0X, float control0Y, float control1X, float control1Y, float anchor1X, float anchor1Y) {
        return new Segment(new float[]{anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y});
    }
}
