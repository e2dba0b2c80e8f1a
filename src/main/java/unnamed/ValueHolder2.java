/*
 * Wraps one HeldValue; a null argument throws NullPointerException.
 */
package unnamed;

public final class ValueHolder2 {
    public final HeldValue value;

    public ValueHolder2(HeldValue value) {
        value.getClass();
        this.value = value;
    }
}
