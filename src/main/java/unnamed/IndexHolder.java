/*
 * BaseHolder that carries one immutable int value set at construction.
 */
package unnamed;

public final class IndexHolder extends BaseHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
