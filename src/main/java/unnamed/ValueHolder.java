/*
 * Mutable holder for a size, a float value and a count, with no behavior.
 */
package unnamed;

public final class ValueHolder {
    public int size;
    public float val;
    public int count;
}
