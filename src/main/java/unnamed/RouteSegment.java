/*
 * Links a route node, a segment index and an optional parent outcome, with a readable toString.
 * The marker constructor treats mask bit 4 as "parent omitted" and passes null instead.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class RouteSegment {

    public final PathNode route;
    public final int segmentIndex;
    public Outcome parent;
    public ArrayList items;

    public RouteSegment(PathNode route, int segmentIndex, Outcome parent) {
        // route must not be null; getClass() throws NullPointerException otherwise.
        route.getClass();
        this.route = route;
        this.segmentIndex = segmentIndex;
        this.parent = parent;
    }

    @Override
    public final String toString() {
        return route + ", segment:" + segmentIndex + " -> " + parent;
    }

    public RouteSegment(PathNode route, int segmentIndex, Outcome parent, int mask, DefaultConstructorMarker marker) {
        this(route, segmentIndex, (mask & 4) != 0 ? null : parent);
    }
}
