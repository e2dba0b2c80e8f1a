/*
 * Pins a widget's anchors to fixed positions on each axis where the widget is MATCH_PARENT and its
 * container is not WRAP_CONTENT, creating one solver variable per anchor and adding equalities. It
 * then stores the position and size on the widget; hasFlag is a standalone bitmask test.
 */
package unnamed;

public class MatchConstraintSolver {
    public static final boolean[] flags = new boolean[3];

    public static void applyMatchConstraints(ConstraintWidgetContainer layout, SystemContext system, ConstraintWidget widget) {
        // p and q start at -1 and become 2 only for an axis that gets pinned here.
        widget.p = -1;
        ConstraintAnchor baseline = widget.O;
        ConstraintAnchor bottom = widget.N;
        ConstraintAnchor top = widget.L;
        ConstraintAnchor right = widget.M;
        ConstraintAnchor left = widget.K;
        widget.q = -1;
        DimensionBehaviour parentWidth = layout.V[0];
        DimensionBehaviour match = DimensionBehaviour.MATCH_PARENT;
        DimensionBehaviour wrap = DimensionBehaviour.WRAP_CONTENT;

        // Example: left.g 16, layout.s() 400 and right.g 24 pin left to 16 and right to 376, so b0
        // is 16 and X is 360, raised to e0 when e0 is larger.
        if (parentWidth != wrap && widget.V[0] == match) {
            int left1 = left.g;
            int right1 = layout.s() - right.g;
            left.i = system.createVariable(left);
            right.i = system.createVariable(right);
            system.addEquality(left.i, left1);
            system.addEquality(right.i, right1);
            widget.p = 2;
            widget.b0 = left1;
            int mx = right1 - left1;
            widget.X = mx;
            int min = widget.e0;
            if (mx < min) widget.X = min;
        }
        if (layout.V[1] != wrap && widget.V[1] == match) {
            int top1 = top.g;
            int bottom1 = layout.m() - bottom.g;
            top.i = system.createVariable(top);
            bottom.i = system.createVariable(bottom);
            system.addEquality(top.i, top1);
            system.addEquality(bottom.i, bottom1);
            // A baseline variable is pinned at top1 + d0 only when d0 is positive or j0 equals 8.
            if (widget.d0 > 0 || widget.j0 == 8) {
                baseline.i = system.createVariable(baseline);
                system.addEquality(baseline.i, top1 + widget.d0);
            }
            widget.q = 2;
            widget.c0 = top1;
            int my = bottom1 - top1;
            widget.Y = my;
            int min2 = widget.f0;
            if (my < min2) widget.Y = min2;
        }
    }

    /**
     * True when every bit of i2 is also set in i; hasFlag(6, 2) is true, hasFlag(5, 6) is false,
     * and an i2 of 0 always yields true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
