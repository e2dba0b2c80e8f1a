package unnamed;

import java.util.List;

/**
 * The trace of one route resolution, for the routing's trace callbacks: the call, its path
 * segments and the entries the resolution recorded, the first one being the root's.
 */
public final class CallFrame {
    public final HttpExchange call;
    public final List segments;
    public RouteSegment root;

    public CallFrame(HttpExchange call, List segments) {
        this.call = call;
        this.segments = segments;
    }

    /**
     * Records an entry: the first one becomes the root, later ones are added to the root's items.
     */
    public final void handle(RouteSegment entry) {
        RouteSegment first = this.root;
        if (first == null) {
            this.root = entry;
            return;
        }
        if (first.items == null) {
            first.items = new java.util.ArrayList();
        }
        first.items.add(entry);
    }

    @Override
    public String toString() {
        return "Trace for " + this.segments;
    }
}
