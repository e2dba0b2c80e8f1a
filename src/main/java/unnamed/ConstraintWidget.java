package unnamed;

/**
 * A widget of the constraint layout solver: its six anchors, its height and top position, how each
 * dimension is sized (dimensionBehaviours: 0 horizontal, 1 vertical), the match-constraint
 * settings the runs read, and the horizontal and vertical runs that resolve it.
 */
public class ConstraintWidget {
    public final ConstraintAnchor mLeft = new ConstraintAnchor(this, AnchorType.LEFT);
    public final ConstraintAnchor mTop = new ConstraintAnchor(this, AnchorType.TOP);
    public final ConstraintAnchor mRight = new ConstraintAnchor(this, AnchorType.RIGHT);
    public final ConstraintAnchor mBottom = new ConstraintAnchor(this, AnchorType.BOTTOM);
    public final ConstraintAnchor mBaseline = new ConstraintAnchor(this, AnchorType.BASELINE);
    public final ConstraintAnchor mCenter = new ConstraintAnchor(this, AnchorType.CENTER);

    /** The top and bottom anchors under the names the vertical run reads them by. */
    public final ConstraintAnchor topAnchor = mTop;
    public final ConstraintAnchor bottomAnchor = mBottom;

    /** Left, right, top, bottom, baseline and center: the runs index 2 top, 3 bottom, 4 baseline. */
    public final ConstraintAnchor[] anchors = {mLeft, mRight, mTop, mBottom, mBaseline, mCenter};

    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};

    public ConstraintWidget parent = null;
    /** The id of the widget's group along each orientation (WidgetGroup); -1 while it has none. */
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public WidgetLayoutBase horizontalRun = null;
    public VerticalRun verticalRun = null;

    public int y = 0;
    public int height = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    /** Set once the widget's size was measured. */
    public boolean measured = false;
    public boolean hasBaseline = false;
    public int baselineDistance = 0;

    /** How a match-constraint dimension is sized: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public int widthMatchMode = 0;
    public int heightMatchMode = 0;
    /** The widget a percent size is taken of. */
    public ConstraintWidget matchTarget = null;
    public float horizontalPercent = 1.0f;
    public float verticalPercent = 1.0f;
    /** The height's share of the parent's height for a percent height. */
    public float heightPercent = 1.0f;
    public float dimensionRatio = 0.0f;
    /** The side the ratio sizes: -1 none, 0 the width, 1 the height. */
    public int ratioSide = -1;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    public String debugName = null;

    public int getY() {
        return this.y;
    }

    public int getHeight() {
        return this.height;
    }

    public ConstraintAnchor getAnchor(AnchorType type) {
        switch (type) {
            case LEFT:
                return mLeft;
            case TOP:
                return mTop;
            case RIGHT:
                return mRight;
            case BOTTOM:
                return mBottom;
            case BASELINE:
                return mBaseline;
            case CENTER:
                return mCenter;
            default:
                return null;
        }
    }

    /** In a vertical chain when its top or bottom is connected back to by the widget it targets. */
    public boolean isInVerticalChain() {
        return (mTop.target != null && mTop.target.target == mTop)
                || (mBottom.target != null && mBottom.target.target == mBottom);
    }
}
