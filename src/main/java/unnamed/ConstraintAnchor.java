package unnamed;

/**
 * One side of a layout widget (its owner), connected to a side of another widget (target) at a
 * margin.
 */
public class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final AnchorType type;
    public ConstraintAnchor target;
    public int margin = 0;

    public ConstraintAnchor(ConstraintWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return this.margin;
    }

    /** The anchors connected to this one (their target is this anchor). */
    public final java.util.HashSet<ConstraintAnchor> dependents = new java.util.HashSet<>();

    /** Puts the widgets of the anchors connected to this one into the group (WidgetRunResolver). */
    public void findDependents(int orientation, WidgetGroup group, java.util.ArrayList<WidgetGroup> runs) {
        for (ConstraintAnchor anchor : dependents) {
            WidgetRunResolver.Resolve(anchor.owner, orientation, runs, group);
        }
    }
}
