/*
 * Immutable record of a timestamp and four int values, compared field by field in equals.
 */
package unnamed;

public final class PackedValue {
    public final long time;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public PackedValue(long time, int first, int second, int third, int fourth) {
        this.time = time;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PackedValue)) return false;

        PackedValue o = (PackedValue) other;

        // The timestamp is checked first, then the four ints in order, and all five must be equal.
        if (time != o.time) return false;
        if (first != o.first) return false;
        if (second != o.second) return false;
        if (third != o.third) return false;
        return fourth == o.fourth;
    }
}
