/*
 * A constraint anchor that is resolved to a single value only once and then notifies its
 * dependents; its type is 2 for a ContainerSource widget and 3 otherwise.
 */
package unnamed;

import java.util.ArrayList;

public class ProgressNode extends ConstraintAnchor2 {

    public int value;

    public ProgressNode(WidgetLayoutBase widget) {
        super(widget);
        if (widget instanceof ContainerSource) {
            type = 2;
        } else {
            type = 3;
        }
    }

    @Override
    public final void setProgress(int p) {
        // Only the first call takes effect: resolved stays true, so later values are ignored.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.resolvedValue = p;
        for (ConstraintSystem node : (ArrayList<ConstraintSystem>) this.dependents) {
            // each dependent is passed itself
            node.update(node);
        }
    }
}
