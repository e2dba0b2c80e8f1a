/*
 * Holds a single int constant, default_gap, as a fixed identifier value.
 */
package unnamed;

public abstract class Dimens {
    public static final int default_gap = 2131165299;
}
