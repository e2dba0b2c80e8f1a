package unnamed;

import android.app.Activity;

/**
 * The screen that a task or callback works for, handed along with it.
 */
public class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
