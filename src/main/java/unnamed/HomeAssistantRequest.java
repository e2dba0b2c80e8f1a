package unnamed;

import android.app.Activity;

/**
 * A request to the Home Assistant server made from a screen: the lists of services, entities and
 * events that it answers are shown for choosing on that screen's activity.
 */
public final class HomeAssistantRequest {
    public final Activity activity;

    public HomeAssistantRequest(Activity activity) {
        this.activity = activity;
    }
}
