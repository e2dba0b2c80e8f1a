/*
 * A mutable pair of ints; both are -1 when built without arguments.
 */
package unnamed;

public class IntPair {
    public int first = -1;
    public int second = -1;

    public IntPair() {
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
