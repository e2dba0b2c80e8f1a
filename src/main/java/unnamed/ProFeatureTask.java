/*
 * Runnable bound to the watchface upload activity that picks its behaviour by index. Index 0 shows
 * the disabled warning through FireReceiver, and any other index shows a toast with the pro_only
 * string.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;

public final class ProFeatureTask implements Runnable {
    public final int action;
    public final TaskerWatchfaceUploadActivity activity;

    public ProFeatureTask(TaskerWatchfaceUploadActivity taskerWatchfaceUploadActivity, int intrinsicIntIndex) {
        this.action = intrinsicIntIndex;
        this.activity = taskerWatchfaceUploadActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        Context activity = this.activity;
        switch (action) {
            case 0:
                // Its return value is discarded; only the call itself happens here.
                UserPreferences.getInstance(activity.getApplicationContext());
                FireReceiver.showTaskerDisabledWarning(activity);
                return;
            default:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, activity.getString(R.string.pro_only), 1).show();
        }
    }
}
