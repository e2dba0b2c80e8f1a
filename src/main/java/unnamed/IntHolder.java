/*
 * BaseHolder that carries a single int, set once in the constructor.
 */
package unnamed;

public final class IntHolder extends BaseHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
