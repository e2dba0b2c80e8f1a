/*
 * Runnable that performs one of three heart screen actions chosen by mode: share, start a
 * measurement, or reload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.health.HeartActivity;

public final class HeartActivityTask implements Runnable {
    public final HeartActivity activity;
    public final int mode;

    public HeartActivityTask(HeartActivity heartActivity, int i) {
        this.mode = i;
        this.activity = heartActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Casts the activity's content fragment to HeartMonitorFragment, so that fragment must
            // be the one shown.
            case 0:
                ((HeartMonitorFragment) this.activity.contentFragment).showShareDialog();
                return;
            case 1:
                // With the S4 band source preference set, a manual entry dialog opens instead of a
                // measurement, and only when the fragment still has a context.
                if (UserPreferences.getInstance(this.activity.getApplicationContext()).isBandSourceS4()) {
                    Context context = ((HeartMonitorFragment) this.activity.contentFragment).getContext();
                    if (context != null) {
                        new AddHeartDialog(context, new ChartController(context, 9), null).show();
                    }
                } else {
                    // Otherwise posts the measuring message with code -2 and starts the test-mode
                    // intent through startActivitySafely.
                    this.activity.postMessage(-2, this.activity.getString(R.string.heart_monitor_measuring));
                    Intent intent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
                    intent.putExtra("testMode", true);
                    AppUtils2.startActivitySafely(this.activity.getApplicationContext(), intent);
                }
                return;
            default:
                this.activity.reload();
                return;
        }
    }
}
