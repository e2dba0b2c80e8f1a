/*
 * Immutable pair holding a long first value and an int second value.
 */
package unnamed;

public class LongIntPair {
    public final long first;
    public final int second;

    public LongIntPair(long first, int second) {
        this.first = first;
        this.second = second;
    }
}
