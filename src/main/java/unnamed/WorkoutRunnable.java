/*
 * Runs one of three actions on the workout details activity reached through the holder's arg2
 * reference. Mode 0 sets the map SDK preference to 1, saves it, resets the provider selector and
 * reloads the map. Mode 1 shows a yes/no notice about missing steps, with button listeners built
 * from this runnable. Other modes find the largest duration among the pace samples and post the
 * samples with that value to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.List;

public final class WorkoutRunnable implements Runnable {
    public final int mode;
    public final MultiTaskRunnable4 holder;

    public WorkoutRunnable(MultiTaskRunnable4 holder, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        MultiTaskRunnable4 holder = this.holder;
        int maxPace = 0;
        switch (this.mode) {
            case 0: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) ((ActivityRef) holder.arg2).activity;
                UserPreferences preferences = UserPreferences.getInstance(activity);
                preferences.setMapSdk(1);
                preferences.savePreferences(activity);
                // The flag is cleared after the preference is saved and before the provider is
                // recreated, then the map is reloaded with the new provider.
                SupportProviderSelector.initialized = false;
                activity.serviceController = SupportProviderSelector.createProvider(activity);
                activity.reloadMap();
                return;
            }
            case 1: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) ((ActivityRef) holder.arg2).activity;
                // Listener mode 0 goes to the No button and mode 1 to the Yes button.
                WorkoutDataWrapper negativeListener = new WorkoutDataWrapper(this, 0);
                WorkoutDataWrapper positiveListener = new WorkoutDataWrapper(this, 1);
                (new MaterialAlertDialogBuilder(activity)).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(activity.getString(R.string.workout_steps_missing_hint)).setPositiveButton(activity.getString(android.R.string.yes), positiveListener).setNegativeButton(activity.getString(android.R.string.no), negativeListener).show();
                return;
            }
            default: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) ((ActivityRef) holder.arg2).activity;
                int defaultMode = WorkoutDetailsActivity.DEFAULT_MODE;
                List<CalorieCalculator> samples = activity.workout.calcPace(activity, false);
                // With no samples nothing is posted. maxPace starts at 0, so durations 3, 7 and 5
                // give 7. The result goes to TaskRunnable8 with mode 26 on the main looper,
                // whatever thread runs this.
                if (samples.size() != 0) {
                    for (CalorieCalculator sample : samples) {
                        maxPace = Math.max(sample.durationMinutes, maxPace);
                    }

                    (new Handler(Looper.getMainLooper())).post(new TaskRunnable8(activity, samples, maxPace, 26));
                }
                return;
            }
        }
    }
}
