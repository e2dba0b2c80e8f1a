/*
 * Dispatches each click on the new-workout screen by an action number. Actions send intents
 * through AppUtils2, open device search, Google Fit, settings, vibration or timer editors, or by
 * default try to save the workout. Several actions read or change fields on the activity, such as
 * mode and the vibration and timer objects, so clicks share that state. Objects handed to editor
 * screens go through UserPreferences.putTransientObject, and the intent carries what that call
 * returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.SearchBleDeviceListActivity;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsActivity;
import com.mc.miband1.ui.timer.TimerSettingsV1_5_8Activity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

public final class WorkoutNewClickListener implements View.OnClickListener {
    public final int action;
    public final WorkoutNewActivity activity;

    public WorkoutNewClickListener(WorkoutNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        WorkoutNewActivity activity = this.activity;
        switch (action) {
            case 0:
                // Sends mode times 60 as seconds, then increments mode, so mode 3 sends 180 and
                // the next click sends 240.
                intent = AppUtils2.createIntent("b7649611-1040-4d7a-87da-f74b6cc32c4c");
                intent.putExtra("seconds", activity.mode * 60);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                // mode lives on the activity, so it persists between clicks and is shared with
                // actions 1 and 2.
                activity.mode++;
                return;
            case 1:
                intent = AppUtils2.createIntent("2d91b314-a0b6-47e3-ba9f-672afaf076b4");
                // Post-increment: the extra carries the old mode, then mode grows by one, so mode
                // 5 sends 5 and leaves 6.
                intent.putExtra("number", activity.mode++);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                return;
            case 2:
                // Same as action 0.
                intent = AppUtils2.createIntent("b7649611-1040-4d7a-87da-f74b6cc32c4c");
                intent.putExtra("seconds", activity.mode * 60);
                AppUtils2.sendIntent(activity.getApplicationContext(), intent);
                activity.mode++;
                return;
            case 3:
                // 10064 is the request code the result comes back with in onActivityResult.
                activity.startActivityForResult(new Intent(activity, SearchBleDeviceListActivity.class), 10064);
                return;
            case 4:
                activity.startActivity(new Intent(activity, GoogleFitActivity.class));
                return;
            case 5:
                intent = new Intent(activity, SettingsActivity.class);
                // Passes a fixed key and value to the settings screen.
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", "ef8f18a9-0c5f-4ed2-9f31-e11b629a6a03");
                activity.startActivity(intent);
                return;
            case 6:
                // Actions 6, 7, 8 and 10 to 13 share one pattern: build the vibration editor
                // intent for the current preferences and attach one of the activity's vibration
                // objects through putTransientObject.
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.runnerVibr));
                activity.startActivity(intent);
                return;
            case 7:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.timerVibr));
                activity.startActivity(intent);
                return;
            case 8:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.timerSecondVibr));
                activity.startActivity(intent);
                return;
            case 9:
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                // Preferences are read once here and reused for the extra below.
                if (userPreferences.isMiBandVersion6()) {
                    // isMiBandVersion6 is checked first, so it gets the V2 screen even if
                    // supportsTimerV1_5_8 also holds; anything else falls back to
                    // TimerSettingsActivity.
                    intent = new Intent(activity.getApplicationContext(), TimerSettingsV2Activity.class);
                } else if (userPreferences.supportsTimerV1_5_8()) {
                    intent = new Intent(activity.getApplicationContext(), TimerSettingsV1_5_8Activity.class);
                } else {
                    intent = new Intent(activity.getApplicationContext(), TimerSettingsActivity.class);
                }
                // The timer object goes under the extra key timer, whichever screen is chosen.
                intent.putExtra("timer", userPreferences.putTransientObject(activity.buttonTimer));
                activity.startActivity(intent);
                return;
            case 10:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.heartLowVibr));
                activity.startActivity(intent);
                return;
            case 11:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.heartHighVibr));
                activity.startActivity(intent);
                return;
            case 12:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.heartZonesVibr));
                activity.startActivity(intent);
                return;
            case 13:
                intent = CustomVibrationBaseActivity.getVibrationActivityIntent(activity.getApplicationContext(), UserPreferences.getInstance(activity.getApplicationContext()));
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.autoPauseVibr));
                activity.startActivity(intent);
                return;
            // Any other action value, including 14 and above or a negative one, tries to save the
            // workout.
            default:
                // When the gate state matches slotByIndex(23), nothing is saved. A pro-only
                // snackbar is shown with duration 0, which is Snackbar.LENGTH_LONG. The workout
                // session flag is cleared and the result is set to 0, which is RESULT_CANCELED.
                if (new ProFeatureGate().checkStatus(activity) == ProFeatureGate.slotByIndex(23)) {
                    String message = activity.getString(R.string.pro_only);
                    Snackbar.make(activity.findViewById(R.id.coordinatorLayout), message, 0).show();
                    UserPreferences.getInstance(activity.getApplicationContext()).setWorkoutSession(false);
                    activity.setResult(0);
                } else if (UserPreferences.getInstance(activity.getApplicationContext()).isKnownBandSource() && !BandUtils.isNotLinked(activity.getApplicationContext())) {
                    MiFitConflictHelper.showAuthKeyDialog(activity, new WorkoutActionRunnable(this, 19));
                } else {
                    activity.saveWorkout();
                }
        }
    }
}
