package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;

import java.text.DateFormat;

/**
 * The UI-thread step that GoogleFitRunnable hands a stored last-sync time to: kind 10 sleep, 11
 * steps. Like the heart, SpO2 and weight rows (TaskRunnable11), the row is hidden when that sync
 * is off or the time is 0 or less; else it shows the label, then date and time in medium style.
 */
public final class TimeoutTask implements Runnable {
    public final GoogleFitRunnable owner;
    public final UserPreferences preferences;
    public final long value;
    public final int kind;

    public TimeoutTask(GoogleFitRunnable owner, UserPreferences preferences, long value, int kind) {
        this.owner = owner;
        this.preferences = preferences;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        GoogleFitActivity activity = this.owner.activity;
        boolean syncOn;
        TextView lastSyncView;
        if (this.kind == 10) {
            syncOn = this.preferences.getSleepSyncGFitAuto();
            lastSyncView = activity.findViewById(R.id.textViewSleepSyncGFitAutoLastSync);
        } else {
            syncOn = this.preferences.isStepsSyncGFitAuto();
            lastSyncView = activity.findViewById(R.id.textViewStepsSyncGFitAutoLastSync);
        }
        if (!syncOn || this.value <= 0) {
            lastSyncView.setVisibility(View.GONE);
            return;
        }
        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.MEDIUM, activity.getResources().getConfiguration().locale);
        DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.MEDIUM, activity.getResources().getConfiguration().locale);
        lastSyncView.setText(activity.getString(R.string.sync_gfit_auto_lastsync) + " " + dateInstance.format(Long.valueOf(this.value)) + " " + timeInstance.format(Long.valueOf(this.value)));
    }
}
