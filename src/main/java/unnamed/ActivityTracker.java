package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that was last created, so that app-wide helpers (ads, consent) can reach
 * the activity in front. Only a weak reference is kept.
 */
public final class ActivityTracker {
    public static ActivityTracker instance;

    public WeakReference<Activity> currentActivity;

    public ActivityTracker(Activity activity) {
        register(activity);
        instance = this;
    }

    public static synchronized ActivityTracker get(Context context) {
        if (instance == null) {
            instance = new ActivityTracker(context instanceof Activity ? (Activity) context : null);
        }
        return instance;
    }

    public final void register(Activity activity) {
        this.currentActivity = activity != null ? new WeakReference<>(activity) : null;
    }

    public final Activity getActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }
}
