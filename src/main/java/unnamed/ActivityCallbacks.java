/*
 * Hands the callbacks object to this activity's own registerActivityLifecycleCallbacks, so they
 * receive lifecycle events from that one activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers lifecycle callbacks on an activity.
 */
public abstract class ActivityCallbacks {

    public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
