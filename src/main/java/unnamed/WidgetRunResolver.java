package unnamed;

import java.util.ArrayList;

/**
 * Sorts widgets into groups by following their constraints.
 */
public class WidgetRunResolver {

    /**
     * Puts the widget into a group for the given orientation, reusing or merging
     * existing groups, then follows its anchors to collect the widgets depending on it.
     */
    public static WidgetGroup Resolve(ConstraintWidget widget, int orientation,
                                     ArrayList<WidgetGroup> runs, WidgetGroup group) {
        // -1 means the widget has no group yet for this orientation. Any nonzero orientation reads
        // the vertical group.
        int groupIndex = orientation == 0 ? widget.horizontalGroup : widget.verticalGroup;
        // The widget already belongs to another group, so the current group is merged into that
        // one if it is present in runs.
        if (groupIndex != -1 && (group == null || groupIndex != group.id)) {
            // search for an appropriate group first
            for (int j = 0; j < runs.size(); j++) {
                WidgetGroup dependencyGroup = runs.get(j);
                if (dependencyGroup.id == groupIndex) {
                    if (group != null) {
                        // move the current group into the found one and drop it
                        group.moveTo(orientation, dependencyGroup);
                        runs.remove(group);
                    }
                    group = dependencyGroup;
                    break;
                }
            }
        } else if (groupIndex != -1) {
            // we are already in this group, so nothing to do.
            return group;
        }
        if (group == null) {
            // so search for an appropriate id now...

            if (widget instanceof HelperWidget) {
                HelperWidget container = (HelperWidget) widget;
                int childGroupIndex = -1;
                for (int i = 0; i < container.mWidgetsCount; i++) {
                    ConstraintWidget child = container.mWidgets[i];
                    // An orientation other than 0 or 1 gives -1 for every child, so no child group
                    // is reused.
                    int ogroupIndex = (orientation == 0) ? child.horizontalGroup : (orientation == 1) ? child.verticalGroup : -1;
                    if (ogroupIndex != -1) {
                        childGroupIndex = ogroupIndex;
                        break;
                    }
                }

                // A helper joins the group of its first grouped child, keeping it with its
                // widgets.
                if (childGroupIndex != -1) {
                    // it does exist, so let's try with re-using it
                    for (int j = 0; j < runs.size(); j++) {
                        WidgetGroup dependencyGroup = runs.get(j);
                        if (dependencyGroup.id == childGroupIndex) {
                            group = dependencyGroup;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup(orientation);
            }
            runs.add(group);
        }
        // A widget already in the group has been visited. Returning here ends recursion through
        // anchor cycles.
        if (group.widgets.contains(widget)) {
            return group;
        }
        // otherwise we add it to the chain
        group.widgets.add(widget);
        // recursively goes through the widget constraints to
        // see if we can resolve more
        if (widget instanceof Guideline) {
            Guideline guideline = (Guideline) widget;
            // A guideline with orientation 0 follows its anchor with orientation 1. Any other
            // orientation uses 0.
            guideline.mAnchor.findDependents(guideline.mOrientation == 0 ? 1 : 0, group, runs);
        }
        // The id is written back so a later call for this widget takes the early return.
        groupIndex = group.id;

        if (orientation == 0) {
            widget.horizontalGroup = groupIndex;
            widget.mLeft.findDependents(orientation, group, runs);
            widget.mRight.findDependents(orientation, group, runs);
        } else {
            widget.verticalGroup = groupIndex;
            // Only the vertical pass follows the baseline anchor.
            widget.mTop.findDependents(orientation, group, runs);
            widget.mBaseline.findDependents(orientation, group, runs);
            widget.mBottom.findDependents(orientation, group, runs);
        }
        widget.mCenter.findDependents(orientation, group, runs);
        return group;
    }

    /**
     * Returns true if either dimension is fixed, wraps its content, or matches
     * a parent dimension that does not wrap its content.
     */
    public static boolean hasDependentDimensions(DimensionBehaviour fw, DimensionBehaviour fh,
            DimensionBehaviour dimensionBehaviour, DimensionBehaviour verticalDimensionBehaviour) {
        boolean hasDependentDimensions = false;
        // MATCH_PARENT counts only when the matching parent behaviour is not WRAP_CONTENT. Any
        // other behaviour never counts.
        if (dimensionBehaviour == DimensionBehaviour.FIXED
                || dimensionBehaviour == DimensionBehaviour.WRAP_CONTENT
                || (dimensionBehaviour == DimensionBehaviour.MATCH_PARENT
                && fw != DimensionBehaviour.WRAP_CONTENT)) {
            hasDependentDimensions = true;
        }
        if (verticalDimensionBehaviour == DimensionBehaviour.FIXED
                || verticalDimensionBehaviour == DimensionBehaviour.WRAP_CONTENT
                || (verticalDimensionBehaviour == DimensionBehaviour.MATCH_PARENT
                && fh != DimensionBehaviour.WRAP_CONTENT)) {
            hasDependentDimensions = true;
        }
        if (hasDependentDimensions) {
            return true;
        }
        return false;
    }

}
