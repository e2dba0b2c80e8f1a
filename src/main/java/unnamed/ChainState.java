/*
 * Records the state of one constraint-layout chain. The starting widget, its position and its axis
 * are fixed at construction. The first and last widgets, the visible ends, the heads, the counts,
 * the weight and the flags are public mutable fields that callers set, and no logic lives here.
 * totalWeight begins at 0.0, and the other unset fields begin at Java's defaults of null, 0 or
 * false.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ChainState {
    public ConstraintWidget firstWidget;
    public ConstraintWidget firstVisibleWidget;
    public ConstraintWidget lastWidget;
    public ConstraintWidget lastVisibleWidget;
    public ConstraintWidget head;
    public ConstraintWidget headOfMatchChain;
    public ArrayList widgets;
    public int widgetCount;
    public int matchWidgetCount;
    public boolean hasMatchConstraintFirst;
    public boolean hasMatchConstraintLast;
    public boolean hasComplexMatchParent;
    public boolean compressNeeded;
    public float totalWeight = 0.0F;
    public final ConstraintWidget widget;
    public final int position;
    public final boolean vertical;

    public ChainState(ConstraintWidget widget, int position, boolean vertical) {
        this.widget = widget;
        this.position = position;
        this.vertical = vertical;
    }
}
