/*
 * Keeps only the int argument; the long constructor argument is dropped.
 */
package unnamed;

public class LastSequence {
    public final int value;

    public LastSequence(int i, long j) {
        this.value = i;
    }
}
