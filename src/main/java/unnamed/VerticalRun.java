/*
 * Solves the vertical axis of one constraint widget as a graph of nodes: the inherited start and
 * end, a baseline node, and a dimension node holding the height. updateResolution sets the height
 * when it is already known and wires each node to what it waits on. It uses linkNodes with a fixed
 * number or linkDimension with a sign and a dimension node. apply relies on the readyToSolve flags
 * and targets set there: it derives a pending height from a percent or ratio and places start and
 * end by vertical bias. resolve copies the solved top into widget.y, and clearResolution and
 * applyToWidget put the nodes back to unsolved.
 */
package unnamed;

import java.util.ArrayList;

public class VerticalRun extends WidgetLayoutBase {
    /**
     * Node besides the inherited start and end. When the widget hasBaseline it is tied to start by
     * baselineDistance; in the baseline-only case it drives start instead.
     */
    public final ConstraintAnchor2 baseline = new ConstraintAnchor2(this);
    /**
     * Created in updateResolution only for a widget with hasBaseline, and passed to linkDimension
     * for baseline links.
     */
    public BaselineDimensionNode dimensionRun = null;

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        this.start.type = 6;
        this.end.type = 7;
        this.baseline.type = 8;
        this.offset = 1;
    }

    @Override
    public final void apply(ConstraintSystem constraintSystem) {
        // Unless ColorMath.ordinalOf(resolutionType) is 3, the height and positions are computed
        // here; otherwise the top and bottom anchors go to resolveAlignment.
        if (ColorMath.ordinalOf(this.resolutionType) != 3) {
            ProgressNode progressNode = this.dimension;
            // The height is derived only when its inputs are ready, it is still unsolved, and it
            // is MATCH_CONSTRAINT.
            if (progressNode.readyToSolve && !progressNode.resolved && this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                ConstraintWidget constraintWidget = this.widget;
                int heightMode = constraintWidget.heightMatchMode;
                // heightMatchMode 2 takes a share of the parent height, and 3 a ratio of this
                // widget's own solved width. Other modes leave the height alone here.
                if (heightMode != 2) {
                    if (heightMode == 3) {
                        ConstraintAnchor2 horizontalDimension = constraintWidget.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            // ratioSide -1 and 1 divide the width by dimensionRatio, 0 multiplies,
                            // and any other value leaves 0. With width 200 and ratio 2, -1 gives
                            // 100 and 0 gives 400.
                            int ratioSide = constraintWidget.ratioSide;
                            float f = 0.0f;
                            if (ratioSide != -1) {
                                if (ratioSide != 0) {
                                    if (ratioSide == 1) {
                                        f = horizontalDimension.resolvedValue / constraintWidget.dimensionRatio;
                                    }
                                } else {
                                    f = horizontalDimension.resolvedValue * constraintWidget.dimensionRatio;
                                }
                            } else {
                                f = horizontalDimension.resolvedValue / constraintWidget.dimensionRatio;
                            }
                            // Adding 0.5 before the int cast rounds half up for non-negative
                            // values, so 99.5 becomes 100.
                            progressNode.setProgress((int) (f + 0.5f));
                        }
                    }
                } else {
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        ConstraintAnchor2 parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            // Parent height 500 with heightPercent 0.3 gives 150 + 0.5, truncated
                            // to 150.
                            progressNode.setProgress((int) ((parentDimension.resolvedValue * constraintWidget.heightPercent) + 0.5f));
                        }
                    }
                }
            }
            ConstraintAnchor2 start = this.start;
            ArrayList startTargets = start.targets;
            if (start.readyToSolve) {
                ConstraintAnchor2 end = this.end;
                ArrayList endTargets = end.targets;
                // Runs only when both anchors are ready and at least one of start, end or height
                // is still unsolved.
                if (end.readyToSolve && (!start.resolved || !end.resolved || !progressNode.resolved)) {
                    if (!progressNode.resolved && this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                        ConstraintWidget constraintWidget = this.widget;
                        // With widthMatchMode 0 outside a vertical chain, the height fills the
                        // span between the two targets plus margins. A start target at 0 with
                        // margin 10 and an end target at 300 with margin -10 give start 10, end
                        // 290 and height 280.
                        if (constraintWidget.widthMatchMode == 0 && !constraintWidget.isInVerticalChain()) {
                            ConstraintAnchor2 startTarget = (ConstraintAnchor2) startTargets.get(0);
                            ConstraintAnchor2 endTarget = (ConstraintAnchor2) endTargets.get(0);
                            int startValue = startTarget.resolvedValue + start.margin;
                            int endValue = endTarget.resolvedValue + end.margin;
                            start.setProgress(startValue);
                            end.setProgress(endValue);
                            progressNode.setProgress(endValue - startValue);
                            return;
                        }
                    }
                    // matchMode 1 caps the height at the value already in the dimension node. An
                    // available span of 280 against a value of 200 gives 200; against 300 it gives
                    // 280.
                    if (!progressNode.resolved && this.behavior == DimensionBehaviour.MATCH_CONSTRAINT && this.matchMode == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        ConstraintAnchor2 startTarget = (ConstraintAnchor2) startTargets.get(0);
                        ConstraintAnchor2 endTarget = (ConstraintAnchor2) endTargets.get(0);
                        int startValue = startTarget.resolvedValue + start.margin;
                        int available = endTarget.resolvedValue + end.margin - startValue;
                        int maxValue = progressNode.value;
                        if (available < maxValue) {
                            progressNode.setProgress(available);
                        } else {
                            progressNode.setProgress(maxValue);
                        }
                    }
                    // With the height solved, the free space is split by verticalBias: start =
                    // (endPos - startPos - height) * bias + startPos, rounded half up, and end =
                    // start + height.
                    if (progressNode.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        ConstraintAnchor2 startTarget = (ConstraintAnchor2) startTargets.get(0);
                        ConstraintAnchor2 endTarget = (ConstraintAnchor2) endTargets.get(0);
                        int startPosition = startTarget.resolvedValue;
                        int startValue = start.margin + startPosition;
                        int endPosition = endTarget.resolvedValue;
                        int endValue = end.margin + endPosition;
                        float bias = this.widget.verticalBias;
                        // When both anchors share one target, bias is forced to 0.5 and margins
                        // are left out, which centres the height on that position. Otherwise start
                        // 10, end 290, height 80 and bias 0.5 give 110.5, so start is 110 and end
                        // is 190.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startPosition = startValue;
                            endPosition = endValue;
                        }
                        start.setProgress((int) ((endPosition - startPosition - progressNode.resolvedValue) * bias + (startPosition + 0.5f)));
                        end.setProgress(start.resolvedValue + progressNode.resolvedValue);
                    }
                }
            }
            return;
        }
        ConstraintWidget constraintWidget = this.widget;
        resolveAlignment(constraintWidget.topAnchor, constraintWidget.bottomAnchor, 1);
    }

    @Override
    public final void updateResolution() {
        ConstraintWidget constraintWidget = this.widget;
        ProgressNode progressNode = this.dimension;
        // A measured widget's height counts as solved before any wiring, which selects the
        // fixed-number branch further down.
        if (constraintWidget.measured) {
            progressNode.setProgress(constraintWidget.getHeight());
        }
        boolean resolved = progressNode.resolved;
        ArrayList dependencies = progressNode.dependencies;
        ArrayList targets = progressNode.targets;
        ConstraintAnchor2 end = this.end;
        ConstraintAnchor2 start = this.start;
        if (!resolved) {
            // The behaviour is refreshed only while the height is unsolved, and this run reads
            // entry 1 of dimensionBehaviours.
            this.behavior = constraintWidget.dimensionBehaviours[1];
            if (constraintWidget.hasBaseline) {
                this.dimensionRun = new BaselineDimensionNode(this);
            }
            DimensionBehaviour behavior = this.behavior;
            if (behavior != DimensionBehaviour.MATCH_CONSTRAINT) {
                // MATCH_PARENT inside a FIXED parent is solved at once. A parent height of 600
                // with margins 20 and 30 gives 550, with start 20 below the parent's start and end
                // 30 above its end.
                if (behavior == DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviours[1] == DimensionBehaviour.FIXED) {
                        int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        linkNodes(start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        linkNodes(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        progressNode.setProgress(height);
                        return;
                    }
                }
                if (behavior == DimensionBehaviour.FIXED) {
                    progressNode.setProgress(this.widget.getHeight());
                }
            }
        } else if (this.behavior == DimensionBehaviour.MATCH_PARENT) {
            // An already solved MATCH_PARENT height only needs start and end pinned to the FIXED
            // parent's nodes, with no further wiring.
            ConstraintWidget parent = constraintWidget.parent;
            if (parent != null && parent.dimensionBehaviours[1] == DimensionBehaviour.FIXED) {
                linkNodes(start, parent.verticalRun.start, constraintWidget.topAnchor.getMargin());
                linkNodes(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        boolean dimensionResolved = progressNode.resolved;
        ConstraintAnchor2 baseline = this.baseline;
        // Solved height on a measured widget: every case below links nodes by fixed numbers and
        // returns, so the dependency wiring further down is skipped.
        if (dimensionResolved) {
            if (constraintWidget.measured) {
                ConstraintAnchor[] anchors = constraintWidget.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.target;
                if (topTarget != null && anchors[3].target != null) {
                    // Inside a vertical chain only the margins are stored, with the bottom margin
                    // negated to match the sign used in apply.
                    if (constraintWidget.isInVerticalChain()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        ConstraintAnchor2 startTarget = WidgetLayoutBase.getTargetNode(this.widget.anchors[2]);
                        if (startTarget != null) {
                            linkNodes(start, startTarget, this.widget.anchors[2].getMargin());
                        }
                        ConstraintAnchor2 endTarget = WidgetLayoutBase.getTargetNode(this.widget.anchors[3]);
                        if (endTarget != null) {
                            linkNodes(end, endTarget, -this.widget.anchors[3].getMargin());
                        }
                        start.delegateToRun = true;
                        end.delegateToRun = true;
                    }
                    if (this.widget.hasBaseline) {
                        linkNodes(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                // Top only: end follows start by the height. Bottom only: start sits the height
                // above end. Baseline only: start sits baselineDistance above the baseline.
                if (topTarget != null) {
                    ConstraintAnchor2 startTarget = WidgetLayoutBase.getTargetNode(topAnchor);
                    if (startTarget != null) {
                        linkNodes(start, startTarget, this.widget.anchors[2].getMargin());
                        linkNodes(end, start, progressNode.resolvedValue);
                        if (this.widget.hasBaseline) {
                            linkNodes(baseline, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    ConstraintAnchor2 endTarget = WidgetLayoutBase.getTargetNode(bottomAnchor);
                    if (endTarget != null) {
                        linkNodes(end, endTarget, -this.widget.anchors[3].getMargin());
                        linkNodes(start, end, -progressNode.resolvedValue);
                    }
                    if (this.widget.hasBaseline) {
                        linkNodes(baseline, start, this.widget.baselineDistance);
                    }
                    return;
                }
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    ConstraintAnchor2 baselineTarget = WidgetLayoutBase.getTargetNode(baselineAnchor);
                    if (baselineTarget != null) {
                        linkNodes(baseline, baselineTarget, 0);
                        linkNodes(start, baseline, -this.widget.baselineDistance);
                        linkNodes(end, start, progressNode.resolvedValue);
                    }
                    return;
                }
                // With no constraints, a non-helper widget that has a parent and no center target
                // is placed getY below the parent's start.
                if (!(constraintWidget instanceof WidgetHelper) && constraintWidget.parent != null && constraintWidget.getAnchor(AnchorType.CENTER).target == null) {
                    linkNodes(start, this.widget.parent.verticalRun.start, this.widget.getY());
                    linkNodes(end, start, progressNode.resolvedValue);
                    if (this.widget.hasBaseline) {
                        linkNodes(baseline, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An unsolved MATCH_CONSTRAINT height waits on another dimension: the parent height for
        // mode 2, or the horizontal width for mode 3 outside a chain with widthMatchMode not 3.
        // The source is added to targets, the height to the source's dependencies, and start and
        // end to the height's dependencies. Any other height registers this run through
        // addDependency.
        if (!dimensionResolved && this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            int heightMode = constraintWidget.heightMatchMode;
            if (heightMode != 2) {
                if (heightMode == 3 && !constraintWidget.isInVerticalChain() && this.widget.widthMatchMode != 3) {
                    ConstraintAnchor2 horizontalDimension = this.widget.horizontalRun.dimension;
                    targets.add(horizontalDimension);
                    horizontalDimension.dependencies.add(progressNode);
                    progressNode.delegateToRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            } else {
                ConstraintWidget parent = constraintWidget.parent;
                if (parent != null) {
                    ConstraintAnchor2 parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(progressNode);
                    progressNode.delegateToRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            progressNode.addDependency(this);
        }
        ConstraintAnchor[] anchors = constraintWidget.anchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.target;
        // The unsolved wiring mirrors the measured branches above but uses linkDimension, so
        // positions hang on the height node instead of a fixed number.
        if (topTarget != null && anchors[3].target != null) {
            if (constraintWidget.isInVerticalChain()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                // Outside a chain, the run registers with both target nodes and sets
                // resolutionType 4 instead of linking start and end directly.
                ConstraintAnchor2 startTarget = WidgetLayoutBase.getTargetNode(this.widget.anchors[2]);
                ConstraintAnchor2 endTarget = WidgetLayoutBase.getTargetNode(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.resolutionType = 4;
            }
            if (this.widget.hasBaseline) {
                linkDimension(baseline, start, 1, this.dimensionRun);
            }
        } else if (topTarget != null) {
            ConstraintAnchor2 startTarget = WidgetLayoutBase.getTargetNode(topAnchor);
            if (startTarget != null) {
                linkNodes(start, startTarget, this.widget.anchors[2].getMargin());
                linkDimension(end, start, 1, progressNode);
                if (this.widget.hasBaseline) {
                    linkDimension(baseline, start, 1, this.dimensionRun);
                }
                // A ratio height beside a MATCH_CONSTRAINT width also waits on the horizontal
                // dimension and makes this run its updateDelegate.
                if (this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget ratioWidget = this.widget;
                    if (ratioWidget.dimensionRatio > 0.0f) {
                        WidgetLayoutBase horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                            horizontalRun.dimension.dependencies.add(progressNode);
                            targets.add(this.widget.horizontalRun.dimension);
                            progressNode.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                ConstraintAnchor2 endTarget = WidgetLayoutBase.getTargetNode(bottomAnchor);
                if (endTarget != null) {
                    linkNodes(end, endTarget, -this.widget.anchors[3].getMargin());
                    // Sign -1 places start the height above end.
                    linkDimension(start, end, -1, progressNode);
                    if (this.widget.hasBaseline) {
                        linkDimension(baseline, start, 1, this.dimensionRun);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    ConstraintAnchor2 baselineTarget = WidgetLayoutBase.getTargetNode(baselineAnchor);
                    if (baselineTarget != null) {
                        linkNodes(baseline, baselineTarget, 0);
                        // Baseline only: the baseline is pinned to its target, start hangs from it
                        // through dimensionRun with sign -1, and end follows start by the height.
                        linkDimension(start, baseline, -1, this.dimensionRun);
                        linkDimension(end, start, 1, progressNode);
                    }
                } else if (!(constraintWidget instanceof WidgetHelper)) {
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        // Fallback for an unconstrained non-helper widget: start sits getY below
                        // the parent's start, with the same ratio wiring as the top-only case.
                        linkNodes(start, parent.verticalRun.start, constraintWidget.getY());
                        linkDimension(end, start, 1, progressNode);
                        if (this.widget.hasBaseline) {
                            linkDimension(baseline, start, 1, this.dimensionRun);
                        }
                        if (this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                            ConstraintWidget ratioWidget = this.widget;
                            if (ratioWidget.dimensionRatio > 0.0f) {
                                WidgetLayoutBase horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
                                    horizontalRun.dimension.dependencies.add(progressNode);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    progressNode.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height with no other dimension to wait on is marked readyToSolve, which apply checks
        // before deriving it.
        if (targets.size() == 0) {
            progressNode.readyToSolve = true;
        }
    }

    @Override
    public final void resolve() {
        ConstraintAnchor2 start = this.start;
        if (start.resolved) {
            // Only a solved top is written back; otherwise widget.y keeps its value.
            this.widget.y = start.resolvedValue;
        }
    }

    @Override
    public final void applyToWidget() {
        // Drops parentWidget, resets all four nodes and clears isDirty; unlike clearResolution it
        // sets no resolved flags itself.
        this.parentWidget = null;
        this.start.reset();
        this.end.reset();
        this.baseline.reset();
        this.dimension.reset();
        this.isDirty = false;
    }

    @Override
    public final boolean canResolve() {
        // Only a MATCH_CONSTRAINT height with heightMatchMode 0 can resolve; modes 2, 3 and any
        // other nonzero mode return false. Every other behaviour returns true.
        if (this.behavior == DimensionBehaviour.MATCH_CONSTRAINT) {
            return this.widget.heightMatchMode == 0;
        }
        return true;
    }

    public final void clearResolution() {
        this.isDirty = false;
        ConstraintAnchor2 start = this.start;
        // resolved is cleared explicitly after each reset, so each node ends unsolved; the
        // dimension node is not reset here and only loses its resolved flag.
        start.reset();
        start.resolved = false;
        ConstraintAnchor2 end = this.end;
        end.reset();
        end.resolved = false;
        ConstraintAnchor2 baseline = this.baseline;
        baseline.reset();
        baseline.resolved = false;
        this.dimension.resolved = false;
    }

    /** The layout's reset: drops every node's resolution, as clearResolution does. */
    @Override
    public final void reset() {
        clearResolution();
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
