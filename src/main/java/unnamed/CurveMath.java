package unnamed;

/**
 * Interpolation and direction helpers of the corner curves (ArcSegment).
 */
public final class CurveMath {
    /** The scale of a unit length. */
    public static final float unitScale = 1.0f;

    private CurveMath() {
    }

    /** The value a fraction t of the way from start to stop. */
    public static float lerp(float start, float stop, float t) {
        return (1.0f - t) * start + t * stop;
    }

    /** The unit vector in the direction of (x, y), packed into one long. */
    public static long direction(float x, float y) {
        return MathUtils.direction(x, y);
    }
}
