/*
 * Scores a position along a segment by how far the direction from a fixed origin to that point
 * differs from a target bearing, less a tolerance.
 */
package unnamed;

public final class DistanceCalculator {
    public final float bearing;
    public final AngleConstraint origin;
    public final Segment projection;
    public final float tolerance;

    public DistanceCalculator(Segment projection, AngleConstraint origin, float bearing, float tolerance) {
        this.projection = projection;
        this.origin = origin;
        this.bearing = bearing;
        this.tolerance = tolerance;
    }

    public final float distanceTo(float progress) {
        AngleConstraint angleConstraint = origin;
        long point = projection.toOffset(progress);
        float dx = CommonUtils2.getOffsetX(point) - angleConstraint.originX;
        float dy = CommonUtils2.getOffsetY(point) - angleConstraint.originY;
        float bearingToPoint = MathUtils.angleOf(dx, dy);
        // The angle difference is wrapped by MathUtils.wrapAngle before the tolerance is taken
        // off, and the absolute value makes falling short and going past score alike.
        return Math.abs(MathUtils.wrapAngle(bearingToPoint - bearing, MathUtils.FULL_CIRCLE) - tolerance);
    }
}
