/*
 * Holds one all-null Snapshot constant and a mutable, shared current Snapshot slot.
 */
package unnamed;

public abstract class Constants {
    public static final Snapshot EMPTY = new Snapshot(null, null, null);
    public static Snapshot current;
}
