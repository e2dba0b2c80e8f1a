package unnamed;

import java.util.List;

/**
 * A route as the workout map draws it (TaskRunnable10 kind 10): its points in order. The kind used
 * RouteData's name, which is a FIT field definition. Nothing creates that kind, so the route only
 * holds the points it is given.
 */
public final class MapRoute {
    public final List points;

    public MapRoute(List points) {
        this.points = points;
    }
}
