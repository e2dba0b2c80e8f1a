package unnamed;

import com.mc.miband1.model2.Workout;

/**
 * The workout map as TaskRunnable10 kind 10 reaches it (through WorkoutMapHolder): the view the
 * route is set on, and the redraw of a workout once the map page shows. Nothing creates that kind
 * and the redraw's steps are not in the checkout, so the controller holds its view and refresh
 * leaves the map as it is.
 */
public class WorkoutMapController {
    public final RouteView mapView;

    public WorkoutMapController(RouteView mapView) {
        this.mapView = mapView;
    }

    public void refresh(WorkoutTask activity, boolean animate, Workout workout, boolean detail, Object callback) {
    }
}
