package unnamed;

import com.mc.miband1.ui.MainAppActivity;

// The main screen as HeartMonitorRefresher reaches it; nothing in the checkout creates one, so it only holds the activity.
public final class MainAppHost {
    public final MainAppActivity activity;

    public MainAppHost(MainAppActivity activity) {
        this.activity = activity;
    }
}
