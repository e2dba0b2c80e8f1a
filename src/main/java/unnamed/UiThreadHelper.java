package unnamed;

import android.app.Activity;

/**
 * Posts work to an activity's UI thread; a missing or finishing activity gets none.
 */
public final class UiThreadHelper {

    private UiThreadHelper() {
    }

    public static void runOnUiThread(Activity activity, Runnable runnable) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(runnable);
        }
    }
}
