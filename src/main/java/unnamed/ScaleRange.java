/*
 * Holds a scale factor paired with an integer amount.
 */
package unnamed;

public final class ScaleRange {
    public float scale;
    public int amount;
}
