/*
 * Carries mutable layout values for one item as public fields. The constructor sets priority to 3
 * and cachedIndex to -1. The two getters fill a missing widthBehavior or orientation with a
 * default and store it, so later direct reads of the field see that default too.
 */
package unnamed;

public class TextStyle2 {
    public long uniqueId;
    public float horizontalBias;
    public boolean hasBaseline;
    public int baseline;
    public ToggleMode heightBehavior;
    public int height;
    public boolean inChain;
    public IndicatorAnimationType widthBehavior;
    public int width;
    public int verticalBias;
    public int x;
    public boolean visible;
    public int y;
    public int priority;
    public int matchMinPercent;
    public int matchMaxPercent;
    public int matchPercent;
    public int maxWidth;
    public int minWidth;
    public int minHeight;
    public int cachedIndex;

    public Orientation orientation;

    public TextStyle2() {
        this.priority = 3;
        this.cachedIndex = -1;
    }

    /**
     * Reading through this getter never returns null.
     */
    public final IndicatorAnimationType getWidthBehavior() {
        if (this.widthBehavior == null) {
            this.widthBehavior = IndicatorAnimationType.NONE;
        }
        return this.widthBehavior;
    }

    public final Orientation getOrientation() {
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }
}
