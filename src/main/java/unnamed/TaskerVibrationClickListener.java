/*
 * Click listener for the workout start screen, where mode picks the action. Modes 4 to 7 differ
 * from the rest: mode 4 opens timer settings, and modes 5 to 7 broadcast values derived from the
 * activity's workoutVersion counter. Every other mode opens the vibration editor on one stored
 * workout vibration setting.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;
import com.mc.miband1.ui.timer.TimerSettingsV2Activity;

public final class TaskerVibrationClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskerWorkoutStartActivity activity;

    public TaskerVibrationClickListener(TaskerWorkoutStartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Low heart-rate alert vibration. The value returned by putTransientObject is what the
            // editor receives under customVibration.
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent.putExtra("customVibration", userPreferences.putTransientObject(userPreferences.getWorkoutHeartAlertLowVibr()));
                this.activity.startActivity(intent);
                return;
            // High heart-rate alert vibration.
            case 1:
                UserPreferences userPreferences2 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent2 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent2.putExtra("customVibration", userPreferences2.putTransientObject(userPreferences2.getWorkoutHeartAlertHighVibr()));
                this.activity.startActivity(intent2);
                return;
            // Heart-rate zone alert vibration.
            case 2:
                UserPreferences userPreferences3 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent3 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent3.putExtra("customVibration", userPreferences3.putTransientObject(userPreferences3.getWorkoutHeartAlertZonesVibr()));
                this.activity.startActivity(intent3);
                return;
            // Auto-pause vibration, with the preferences instance fetched inline.
            case 3:
                Intent intent4 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent4.putExtra("customVibration", UserPreferences.getInstance(this.activity.getApplicationContext()).putTransientObject(UserPreferences.getInstance(this.activity.getApplicationContext()).getWorkoutAutoPauseVibr()));
                this.activity.startActivity(intent4);
                return;
            // Opens the timer editor on the workout button timer under the timer extra.
            case 4:
                UserPreferences userPreferences4 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent5 = new Intent(this.activity.getApplicationContext(), TimerSettingsV2Activity.class);
                intent5.putExtra("timer", userPreferences4.putTransientObject(userPreferences4.getWorkoutButtonTimer()));
                this.activity.startActivity(intent5);
                return;
            // The counter is read in minutes and sent as seconds, then incremented afterwards. For
            // example, 3 sends 180 and leaves the counter at 4.
            case 5:
                Intent intent6 = new Intent("b7649611-1040-4d7a-87da-f74b6cc32c4c");
                intent6.putExtra("seconds", this.activity.workoutVersion * 60);
                AppUtils2.sendBroadcast(this.activity.getApplicationContext(), intent6);
                TaskerWorkoutStartActivity taskerWorkoutStartActivity = this.activity;
                taskerWorkoutStartActivity.workoutVersion++;
                return;
            // Sends the counter's value before the increment. For example, 3 sends number 3 and
            // leaves the counter at 4.
            case 6:
                Intent intent7 = new Intent("2d91b314-a0b6-47e3-ba9f-672afaf076b4");
                TaskerWorkoutStartActivity taskerWorkoutStartActivity2 = this.activity;
                int i = taskerWorkoutStartActivity2.workoutVersion;
                taskerWorkoutStartActivity2.workoutVersion = i + 1;
                intent7.putExtra("number", i);
                AppUtils2.sendBroadcast(this.activity.getApplicationContext(), intent7);
                return;
            case 7:
                Intent intent8 = new Intent("b7649611-1040-4d7a-87da-f74b6cc32c4c");
                intent8.putExtra("seconds", this.activity.workoutVersion * 60);
                AppUtils2.sendBroadcast(this.activity.getApplicationContext(), intent8);
                TaskerWorkoutStartActivity taskerWorkoutStartActivity3 = this.activity;
                taskerWorkoutStartActivity3.workoutVersion++;
                return;
            // Auto-pause vibration.
            case 8:
                UserPreferences userPreferences5 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent9 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent9.putExtra("customVibration", userPreferences5.putTransientObject(userPreferences5.getWorkoutAutoPauseVibr()));
                this.activity.startActivity(intent9);
                return;
            // First assistance timer vibration.
            case 9:
                UserPreferences userPreferences6 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent10 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent10.putExtra("customVibration", userPreferences6.putTransientObject(userPreferences6.getWorkoutAssistanceTimerVibr()));
                this.activity.startActivity(intent10);
                return;
            // Any other mode edits the second assistance timer vibration.
            default:
                UserPreferences userPreferences7 = UserPreferences.getInstance(this.activity.getApplicationContext());
                Intent intent11 = CustomVibrationBaseActivity.getVibrationActivityIntent(this.activity.getApplicationContext(), UserPreferences.getInstance(this.activity.getApplicationContext()));
                intent11.putExtra("customVibration", userPreferences7.putTransientObject(userPreferences7.getWorkoutAssistanceTimerSecondVibr()));
                this.activity.startActivity(intent11);
                return;
        }
    }
}
