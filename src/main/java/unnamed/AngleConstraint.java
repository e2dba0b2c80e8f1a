/*
 * Measures how far a segment has rotated about a fixed origin. It takes the angle from the origin
 * to the segment's current position and subtracts the angle from the origin to its first stored
 * point. The difference is wrapped into one full turn.
 */
package unnamed;

public final class AngleConstraint implements AngleCalculator {
    public final float originX;
    public final float originY;

    public AngleConstraint(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public float computeNewAngle(Segment segment) {
        // Throws NullPointerException at once when segment is null.
        segment.getClass();
        float vectX = segment.getX() - originX;
        float vectY = segment.getY() - originY;
        float angle = MathUtils.angleOf(vectX, vectY);
        float[] points = segment.points;
        float newAngle = angle - MathUtils.angleOf(points[0] - originX, points[1] - originY);
        float normalizedAngle = MathUtils.normalizeAngle(newAngle, MathUtils.fullTurn);
        // A result within 0.0001 below a full turn is returned as 0.
        return normalizedAngle > MathUtils.fullTurn - 0.0001f ? 0.0f : normalizedAngle;
    }
}
