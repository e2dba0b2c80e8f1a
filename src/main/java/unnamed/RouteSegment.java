package unnamed;

import java.util.ArrayList;

/**
 * An open segment of a route trace; the segments that are added while it is on top of the
 * trace's stack join its items.
 */
public final class RouteSegment {
    public ArrayList items;
}
