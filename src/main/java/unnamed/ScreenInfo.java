package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen a showcase is shown on: its activity, and the display size that the target is
 * measured against.
 */
public final class ScreenInfo extends ActivityOwner {
    public final Context context;
    public final DisplayMetrics metrics;

    public ScreenInfo(Activity activity) {
        super(activity);
        this.context = activity;
        this.metrics = activity.getResources().getDisplayMetrics();
    }
}
