/*
 * Immutable value wrapper around a packed pair of floats, compared, hashed and printed by its raw
 * bits.
 */
package unnamed;

/** Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits. */
public final class FloatPair {
    public final long packedValue;

    public final boolean equals(Object obj) {
        if (obj instanceof FloatPair) {
            // Equality compares raw bits, so 0.0f and -0.0f differ while identical NaN bit
            // patterns are equal.
            if (this.packedValue == ((FloatPair) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return formatPair(this.packedValue);
    }

    public FloatPair(long j) {
        this.packedValue = j;
    }

    public static long pack(float f, float f2) {
        // The mask stops sign extension of a negative second value from overwriting the high half.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static String formatPair(long j) {
        return "(" + Float.intBitsToFloat((int) (j >> 32)) + ", " + Float.intBitsToFloat((int) (j & 4294967295L)) + ")";
    }
}
