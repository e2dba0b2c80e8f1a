package unnamed;

/**
 * Layout of a widget along one orientation: its dimension and the nodes for its start and end.
 */
public abstract class WidgetLayoutBase implements ConstraintSystem {

    /** The Dimension behaviour */
    public DimensionBehaviour behavior;

    /**
     * In resolveAlignment, 0 fills the available distance, 1 uses dimension.value capped by that
     * distance, 2 takes a percent of matchTarget's size, and 3 applies dimensionRatio to the other
     * axis.
     */
    public int matchMode;


    /**
     * The size of the widget along this layout, once resolved
     */
    public final ProgressNode dimension = new ProgressNode(this);

    public int offset = 0;

    public boolean isDirty = false;


    public ConstraintWidget widget;

    public int resolutionType = 1;

    public SlackCalculator parentWidget;

    /**
     * The node containing the position of the start of this layout
     */
    public final ConstraintAnchor2 start = new ConstraintAnchor2(this);

    /**
     * The node containing the position of the end of this layout
     */
    public final ConstraintAnchor2 end = new ConstraintAnchor2(this);

    /**
     * Default constructor for WidgetLayoutBase
     *
     * @param widget the widget this layout belongs to
     */
    public WidgetLayoutBase(ConstraintWidget widget) {
        this.widget = widget;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Toolbox
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static void linkNodes(ConstraintAnchor2 start, ConstraintAnchor2 end, int offset) {
        start.targets.add(end);
        start.offset = offset;
        end.dependents.add(start);
    }

    /**
     * Returns the node of the widget the anchor is connected to, chosen by the type of the target anchor
     */
    public static ConstraintAnchor2 getTargetNode(ConstraintAnchor target) {
        ConstraintAnchor2 node = null;
        if (target.target != null) {
            ConstraintWidget targetOwner = target.target.owner;
            int targetRelationType = target.target.type.ordinal();
            switch (targetRelationType) {
                case 1:
                    node = targetOwner.horizontalRun.start;
                    break;
                case 2:
                    node = targetOwner.verticalRun.start;
                    break;
                case 3:
                    node = targetOwner.horizontalRun.end;
                    break;
                case 4:
                    node = targetOwner.verticalRun.end;
                    break;
                case 5:
                    node = targetOwner.verticalRun.baseline;
                    break;
                default:
                    break;
            }
        }
        return node;
    }

    /**
     * Side 0 picks the horizontal layout, any other value the vertical one. Ordinals 1 and 2 give
     * its start, 3 and 4 its end, and everything else gives null.
     */
    public static ConstraintAnchor2 getSideNode(ConstraintAnchor widgetTarget, int side) {
        ConstraintAnchor2 node = null;
        if (widgetTarget.target != null) {
            ConstraintWidget targetOwner = widgetTarget.target.owner;
            WidgetLayoutBase targetOwnerLayout = (side == 0 ? targetOwner.horizontalRun : targetOwner.verticalRun);
            int targetRelationType = widgetTarget.target.type.ordinal();
            switch (targetRelationType) {
                case 1:
                case 2:
                    node = targetOwnerLayout.start;
                    break;
                case 3:
                case 4:
                    node = targetOwnerLayout.end;
                    break;
                default:
                    break;
            }
        }
        return node;
    }

    /**
     * Links {@code start} to {@code end} and to the dimension of this layout, and registers {@code start}
     * as a dependent of {@code directDependency}.
     *
     * @param start            The first node
     * @param end              The second node
     * @param resolutionType   The value stored in {@code start.mode}
     * @param directDependency The node stored in {@code start.node}
     */
    public final void linkDimension(ConstraintAnchor2 start, ConstraintAnchor2 end, int resolutionType,
                                    ProgressNode directDependency) {
        // Start gets two targets, end and this layout's dimension, and is added as a dependent of
        // both end and directDependency.
        start.targets.add(end);
        start.targets.add(this.dimension);
        start.mode = resolutionType;
        start.node = directDependency;
        end.dependents.add(start);
        directDependency.dependents.add(start);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Access Tools
    //////////////////////////////////////////////////////////////////////////////////////////////

    public final int getLimitedSize(int size, int orientation) {
        int max;
        int min;
        // Orientation 0 reads the width limits; any other value reads the height limits.
        if (orientation == 0) {
            max = widget.maxWidth;
            min = Math.max(widget.minWidth, size);
            if (max > 0) {
                min = Math.min(max, size);
            }
            if (min != size) {
                size = min;
            }
        } else {
            max = widget.maxHeight;
            min = Math.max(widget.minHeight, size);
            if (max > 0) {
                min = Math.min(max, size);
            }
            if (min != size) {
                size = min;
            }
        }
        return size;
    }

    /**
     * Returns the resolved size of the dimension
     */
    public long getResolvedSize() {
        // Returns 0 until the dimension is resolved.
        return (this.dimension.resolved ? this.dimension.position : 0);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Interface Methods
    //////////////////////////////////////////////////////////////////////////////////////////////

    public abstract boolean canResolve();

    public abstract void updateResolution();

    public abstract void resolve();

    public abstract void reset();

    public abstract void applyToWidget();

    @Override
    public void apply(ConstraintSystem system) {
        return;
    }

     ///////////////////////////////////////////////
     // Graph Resolution Methods
     ///////////////////////////////////////////////

    /**
     * Resolves the size and the position of this layout once the nodes both anchors point to are resolved
     *
     * @param startAnchor the anchor at the start
     * @param endAnchor   the anchor at the end
     * @param direction   0 for horizontal, 1 for vertical
     */
    public final void resolveAlignment(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int direction) {
        ConstraintAnchor2 startNode = getTargetNode(startAnchor);
        ConstraintAnchor2 endNode = getTargetNode(endAnchor);

        // Nothing changes until both target nodes are resolved, so this may be called repeatedly
        // as the graph resolves.
        if (startNode.resolved && endNode.resolved) {
            // Margins push both ends inward. With start 0 and margin 8, and end 200 and margin 8,
            // the positions are 8 and 192 and the distance is 184.
            int startPosition = startNode.position + startAnchor.getMargin();
            int endPosition = endNode.position - endAnchor.getMargin();
            int distance = endPosition - startPosition;

            // The size is computed here only once, and only for MATCH_CONSTRAINT.
            if (!this.dimension.resolved && this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                switch (this.matchMode) {
                    case 0:
                        this.dimension.setPosition(getLimitedSize(distance, direction));
                        break;
                    case 2:
                        ConstraintWidget reference = widget.matchTarget;
                        if (reference != null) {
                            ProgressNode referenceDimension = (direction == 0 ? reference.horizontalRun.dimension : reference.verticalRun.dimension);
                            if (referenceDimension.resolved) {
                                float percent = direction == 0 ? widget.horizontalPercent : widget.verticalPercent;
                                // Adding 0.5 rounds to nearest. With a reference of 301 and a
                                // percent of 0.5, 150.5 + 0.5 gives 151.
                                this.dimension.setPosition(getLimitedSize((int) (referenceDimension.position * percent + 0.5f), direction));
                            }
                        }
                        break;
                    case 3: {
                        // If both axes are ratio-driven (match mode 3), neither size can be
                        // derived from the other, so nothing is set.
                        WidgetLayoutBase ratioLayout = widget.horizontalRun;
                        if (ratioLayout.behavior == DimensionBehaviour.MATCH_CONSTRAINT && ratioLayout.matchMode == 3) {
                            ratioLayout = widget.verticalRun;
                            if (ratioLayout.behavior == DimensionBehaviour.MATCH_CONSTRAINT && ratioLayout.matchMode == 3) {
                                break;
                            }
                        }
                        ConstraintAnchor2 target = (direction == 0 ? widget.verticalRun : widget.horizontalRun).dimension;
                        if (target.resolved) {
                            float ratio = widget.dimensionRatio;
                            int value = target.position;
                            // Vertical divides by the ratio and horizontal multiplies. With a
                            // ratio of 2.0 and an other side of 100, the vertical size is 50 and
                            // the horizontal size is 200.
                            this.dimension.setPosition(direction == 1 ? (int) (value / ratio + 0.5f) : (int) (ratio * value + 0.5f));
                        }

                        break;
                    }
                    case 1: {
                        int size = dimension.value;
                        // The preferred size is limited first and then capped so it never exceeds
                        // the available distance.
                        this.dimension.setPosition(Math.min(getLimitedSize(size, direction), distance));
                        break;
                    }
                    default:
                        break;
                }
            }

            if (this.dimension.resolved) {
                // When the size fills the space exactly, the anchors sit at the margin-adjusted
                // positions and the bias is ignored.
                if (this.dimension.position == distance) {
                    this.start.setPosition(startPosition);
                    this.end.setPosition(endPosition);
                } else {
                    float bias = (direction == 0 ? widget.horizontalBias : widget.verticalBias);
                    // Both anchors on the same node center the widget on that node, with margins
                    // and bias ignored.
                    if (startNode == endNode) {
                        startPosition = startNode.position;
                        endPosition = endNode.position;
                        bias = 0.5f;
                    }
                    // Leftover space times the bias, rounded. With start 0, end 200, size 100 and
                    // a bias of 0.3, start is 30 and end is 130.
                    startPosition = (int) ((endPosition - startPosition - this.dimension.position) * bias + (startPosition + 0.5f));
                    this.start.setPosition(startPosition);
                    this.end.setPosition(this.start.position + this.dimension.position);
                }
            }
        }
    }

}
