/*
 * Holds a lower and an upper bound, either of which may be null, and compares, hashes and prints
 * the pair by value.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!ObjectUtils.areEqual(this.lower, approximationBounds.lower) || !ObjectUtils.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.lower;
        int upperHash = 0;
        int lowerHash = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            upperHash = obj2.hashCode();
        }
        // The result is 31 * hash(lower) + hash(upper), with null counting as 0. For example, a
        // lower hash of 2 and an upper hash of 5 give 67.
        return lowerHash + upperHash;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
