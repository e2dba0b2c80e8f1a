/*
 * Immutable holder of a single int that also serves as a TaskScheduler.
 */
package unnamed;

public final class ValueHolder4 implements TaskScheduler {
    public final int value;

    public ValueHolder4(int value) {
        this.value = value;
    }
}
