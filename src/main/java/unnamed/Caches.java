/*
 * Shares one empty int array and one int-array pool across all callers.
 */
package unnamed;

public abstract class Caches {
    public static final int[] emptyInts = new int[0];
    public static final IntArrayPool cache = new IntArrayPool(1000);
}
