/*
 * Holds one int that callers change in place, starting at -1.
 */
package unnamed;

public class MutableInt {
    public int value = -1;
}
