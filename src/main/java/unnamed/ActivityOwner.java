package unnamed;

import android.app.Activity;

/**
 * The screen that a showcase is shown over; TouchHitTester reads its window flags and status bar.
 */
public class ActivityOwner implements TouchOwner {
    public final Activity activity;

    public ActivityOwner(Activity activity) {
        this.activity = activity;
    }
}
