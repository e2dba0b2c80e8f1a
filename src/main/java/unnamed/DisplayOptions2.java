/*
 * Immutable value holding seven boolean flags and three links to other DisplayOptions2 instances.
 * The masked constructor follows the Kotlin default-argument style: it swaps in defaults for the
 * arguments whose mask bits are set, then delegates to the full constructor. The static block
 * builds the shared instances, and DEFAULT is the one it keeps.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayOptions2 {
    /**
     * In DEFAULT, locked is true and every other flag is false, while parent, left and right all
     * point to the all-defaults base instance.
     */
    public static final DisplayOptions2 DEFAULT;
    public final DisplayOptions2 parent;
    public final boolean visible;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean selected;
    public final boolean checked;
    public final boolean locked;
    public final DisplayOptions2 left;
    public final DisplayOptions2 right;
    public final boolean dismissible;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
        // base is the all-defaults instance. dismissibleBase differs from it only in dismissible,
        // because mask 511 leaves bit 0x200 clear and keeps the passed true.
        DisplayOptions2 base = new DisplayOptions2(false, false, false, false, false, null, false, null, null, false, 1023, null);
        DisplayOptions2 dismissibleBase = new DisplayOptions2(false, false, false, false, false, null, false, null, null, true, 511, null);
        new DisplayOptions2(false, true, false, false, false, null, false, null, null, false, 1021, null);
        DEFAULT = new DisplayOptions2(false, false, false, false, false, base, false, null, null, false, 988, null);
        new DisplayOptions2(false, false, false, false, false, dismissibleBase, false, null, null, true, 476, null);
        new DisplayOptions2(false, true, false, false, false, base, false, null, null, false, 988, null);
        new DisplayOptions2(false, false, false, true, false, base, false, null, null, false, 983, null);
        new DisplayOptions2(false, false, false, true, false, base, false, null, null, false, 919, null);
        new DisplayOptions2(false, false, true, false, false, base, false, null, null, false, 984, null);
    }

    // Each set bit of mask replaces the matching argument by its default value
    public DisplayOptions2(boolean visible, boolean enabled, boolean expanded, boolean selected, boolean checked,
            DisplayOptions2 parent, boolean locked, DisplayOptions2 left, DisplayOptions2 right, boolean dismissible,
            int mask, DefaultConstructorMarker marker) {
        // left and right default to the parent value already resolved here, so with bits 0x20 and
        // 0x80 both set, left is null. Example: mask 1023 makes visible, enabled and locked true,
        // every other flag false and every link null. Mask 988 leaves bits 0, 1 and 5 clear, so
        // the passed visible, enabled and parent are kept.
        this((mask & 1) != 0 ? true : visible,
                (mask & 2) != 0 ? true : enabled,
                (mask & 4) != 0 ? false : expanded,
                (mask & 8) != 0 ? false : selected,
                (mask & 0x10) != 0 ? false : checked,
                (mask & 0x20) != 0 ? null : parent,
                (mask & 0x40) != 0 ? true : locked,
                (mask & 0x80) != 0 ? ((mask & 0x20) != 0 ? null : parent) : left,
                (mask & 0x100) != 0 ? ((mask & 0x20) != 0 ? null : parent) : right,
                (mask & 0x200) != 0 ? false : dismissible);
    }

    public DisplayOptions2(boolean visible, boolean enabled, boolean expanded, boolean selected, boolean checked,
            DisplayOptions2 parent, boolean locked, DisplayOptions2 left, DisplayOptions2 right, boolean dismissible) {
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selected = selected;
        this.checked = checked;
        this.parent = parent;
        this.locked = locked;
        this.left = left;
        this.right = right;
        this.dismissible = dismissible;
    }

    /**
     * Same as passing mask 1023, so every field takes its default.
     */
    public DisplayOptions2() {
        this(false, false, false, false, false, null, false, null, null, false, 1023, null);
    }
}
