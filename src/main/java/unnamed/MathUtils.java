package unnamed;

/**
 * Angle and vector helpers of the shape code. Points and vectors are packed into one long, as
 * FloatPair.pack gives them; angles are in radians.
 */
public final class MathUtils {
    public static final float PI = (float) Math.PI;
    /** One full turn (2π). */
    public static final float FULL_CIRCLE = 2.0f * PI;
    public static final float fullTurn = FULL_CIRCLE;

    private MathUtils() {
    }

    /** The point at the given distance from the origin in the direction of angle. */
    public static long radialPoint(float radius, float angle) {
        return FloatPair.pack(radius * (float) Math.cos(angle), radius * (float) Math.sin(angle));
    }

    /** The unit vector in the direction of (x, y), which must not be (0, 0). */
    public static long direction(float x, float y) {
        float length = (float) Math.sqrt(x * x + y * y);
        if (!(length > 0.0f)) {
            throw new IllegalArgumentException("Required distance greater than zero");
        }
        return FloatPair.pack(x / length, y / length);
    }

    /** The angle of the vector (x, y), from 0 up to one full turn. */
    public static float angleOf(float x, float y) {
        return wrapAngle((float) Math.atan2(y, x), FULL_CIRCLE);
    }

    /** value modulo mod, never negative. */
    public static float wrapAngle(float value, float mod) {
        return ((value % mod) + mod) % mod;
    }

    public static float normalizeAngle(float value, float mod) {
        return wrapAngle(value, mod);
    }
}
