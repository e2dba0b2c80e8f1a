/*
 * Wraps an int that compares equal to another IntKey or to an Integer holding the same value.
 */
package unnamed;

public class IntKey {
    public final int value;
    public IntKey(int value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey ? ((IntKey)other).value == this.value : (other instanceof Integer ? ((Integer)other).intValue() == this.value : this == other);
    }
}
