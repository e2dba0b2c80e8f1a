package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of the menu sent to the watch: the id the watch sends back, the label it shows and
 * its colour (0 for none).
 */
public final class LabelInfo {
    public final int id;
    public final String label;
    public final int color;

    public LabelInfo(int id, String label, int color) {
        this.id = id;
        this.label = label;
        this.color = color;
    }

    // Bit 2 of the mask leaves the colour at 0.
    public LabelInfo(int id, String label, int color, int mask, DefaultConstructorMarker marker) {
        this(id, label, (mask & 4) != 0 ? 0 : color);
    }
}
