/*
 * Collects trace segments for a path: each added segment is appended to the item list of the
 * segment on top of the stack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public final class RouteCallback {
    public final List label;

    public final Stack stack;

    public RouteCallback(
            TraceOwner owner, List<String> path) {
        // owner is only checked for null, not kept.
        Objects.requireNonNull(owner);
        Objects.requireNonNull(path);
        this.label = path;
        this.stack = new Stack<>();
    }

    public final void addSegment(RouteSegment segment) {
        // With an empty stack the segment is dropped silently.
        if (this.stack.empty()) {
            return;
        }
        RouteSegment last = (RouteSegment) this.stack.peek();
        Objects.requireNonNull(last);
        ArrayList curItems = last.items;
        // The item list is created on the first add.
        if (curItems == null) {
            curItems = new ArrayList<>();
            last.items = curItems;
        }
        curItems.add(segment);
    }

    @Override
    public final String toString() {
        return "Trace for " + this.label;
    }
}
