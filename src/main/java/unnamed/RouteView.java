package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view a workout map controller shows its route on (TaskRunnable10 kind 10). It keeps the
 * route it is given; how the route is drawn is not in the checkout.
 */
public class RouteView extends View {
    public MapRoute route;

    public RouteView(Context context) {
        super(context);
    }

    public void setRoute(MapRoute route) {
        this.route = route;
    }
}
