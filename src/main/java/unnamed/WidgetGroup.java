package unnamed;

import java.util.ArrayList;

/**
 * Widgets that depend on each other along one orientation (0 horizontal, 1 vertical), as
 * WidgetRunResolver gathers them. Each group gets an id of its own.
 */
public class WidgetGroup {
    public static int count = 0;

    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    public final int id;
    public final int orientation;

    public WidgetGroup(int orientation) {
        this.id = count++;
        this.orientation = orientation;
    }

    /** Moves every widget of this group into the other one and marks it with that group's id. */
    public void moveTo(int orientation, WidgetGroup other) {
        for (ConstraintWidget widget : widgets) {
            if (!other.widgets.contains(widget)) {
                other.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroup = other.id;
            } else {
                widget.verticalGroup = other.id;
            }
        }
    }
}
