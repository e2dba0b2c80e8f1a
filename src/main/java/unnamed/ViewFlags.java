/*
 * Immutable bundle of enabled, visible and animated flags plus an integer level.
 */
package unnamed;

public final class ViewFlags {
    public final boolean enabled;

    public final boolean visible;

    public final boolean animated;

    public final int level;

    /**
     * Note that level comes before animated in the argument order.
     */
    public ViewFlags(boolean enabled, boolean visible, int level, boolean animated) {
        this.enabled = enabled;
        this.visible = visible;
        this.animated = animated;
        this.level = level;
    }
}
