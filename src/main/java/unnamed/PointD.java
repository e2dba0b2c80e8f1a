/*
 * Mutable pair of long coordinates compared by value: equals and hashCode both read x and y, so a
 * point used as a map or set key must not change while it is stored.
 */
package unnamed;

/**
 * A point in projected map coordinates, held as two longs.
 */
public class PointD {
    public long x;
    public long y;

    public PointD() {
    }

    public PointD(long x, long y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies the coordinates of other; a null other throws NullPointerException.
     */
    public PointD(PointD other) {
        set(other);
    }

    public final void set(long x, long y) {
        this.x = x;
        this.y = y;
    }

    public final void set(PointD other) {
        this.x = other.x;
        this.y = other.y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointD)) {
            return false;
        }
        PointD other = (PointD) obj;
        return this.x == other.x && this.y == other.y;
    }

    @Override
    public int hashCode() {
        // Computed in long and cut to its low 32 bits; for example (1, 2) gives 31 * 32 + 2 = 994.
        return (int) (31 * (31 + this.x) + this.y);
    }

    @Override
    public String toString() {
        return "PointD(" + this.x + ", " + this.y + ")";
    }
}
