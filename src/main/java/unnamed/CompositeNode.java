/*
 * Constraint layout widget that also owns a list of child widgets and passes resets down to them.
 * Reset clears the children, solver-variable resets reach every child, and refreshTree recurses
 * into nested composites, doing nothing else at each level.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class CompositeNode extends ConstraintWidget {
    public ArrayList mChildren = new ArrayList();

    @Override
    public void reset() {
        // Children are dropped before the base reset, so a reset node starts with no children.
        this.mChildren.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache dualQueue) {
        super.resetSolverVariables(dualQueue);
        // Each child's solver variables are reset with the same cache, after the node's own.
        int size = this.mChildren.size();
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) this.mChildren.get(i)).resetSolverVariables(dualQueue);
        }
    }

    public void refreshTree() {
        ArrayList arrayList = this.mChildren;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ConstraintWidget child = (ConstraintWidget) this.mChildren.get(i);
                // Only nested composites are descended into; other widgets are left as they are.
                if (child instanceof CompositeNode) {
                    ((CompositeNode) child).refreshTree();
                }
            }
        }
    }

    public CompositeNode(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    public CompositeNode(int i, int i2) {
        super(i, i2);
    }

    public CompositeNode() {
    }
}
