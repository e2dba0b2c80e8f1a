/*
 * Immutable value of four ints compared field by field, so equal quads can serve as the same map
 * key or set element.
 */
package unnamed;

/**
 * Holds four int values (left, top, right and bottom).
 */
public final class IntQuad {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * All four fields are zero.
     */
    public IntQuad() {
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    public IntQuad(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)  return true;

        // Null and other types fail this test; the class is final, so equality stays symmetric.
        if (!(obj instanceof IntQuad)) {
            return false;
        } else {
            IntQuad other = (IntQuad) obj;
            return this.left == other.left &&
                    this.top == other.top &&
                    this.right == other.right &&
                    this.bottom == other.bottom;
        }
    }

    @Override
    public int hashCode() {
        // Example: (1,2,3,4) hashes to 1*31+2=33, 33*31+3=1026, 1026*31+4=31810; overflow just
        // wraps, which still gives equal quads equal hashes.
        int i = left;
        i = i * 31 + top;
        i = i * 31 + right;
        i = i * 31 + bottom;
        return i;
    }
}
