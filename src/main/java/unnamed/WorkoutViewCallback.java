package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.mc.miband1.ui.settings.BandLastSyncActivity;

/**
 * The service's answer to the question when the band's workouts were last synced: the time is
 * kept by the screen and shown in its row (nothing when they never were).
 */
public final class WorkoutViewCallback extends DataSyncReceiver.ResultCallback {
    public final BandLastSyncActivity activity;
    public final TextView textView;

    public WorkoutViewCallback(BandLastSyncActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onResult(Bundle bundle) {
        final long lastSync = bundle == null ? 0L : bundle.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", 0L);
        final BandLastSyncActivity activity = this.activity;
        activity.workoutLastSyncTime = lastSync;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                textView.setText(lastSync > 0L ? UiFormatter.formatDateTimeCombined(activity, lastSync) : "");
            }
        });
    }
}
