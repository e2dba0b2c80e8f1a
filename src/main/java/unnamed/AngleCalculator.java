package unnamed;

/**
 * Computes the angle a moved segment has turned through.
 */
public interface AngleCalculator {
    float computeNewAngle(Segment segment);
}
