/*
 * Reacts when one switch on the workout start screen changes its checked state, choosing an action
 * from the option number fixed at construction. Options 0, 1, 13, 14, 17 and 19, and any unlisted
 * number, run the static text-to-speech data check against the activity. Option 7 shows or hides
 * the steps-length container straight from the new checked state. Every other listed option calls
 * one of the activity's update methods. One listener instance serves one switch, since both fields
 * are final.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

public final class WorkoutStartSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the branch in onCheckedChanged; several numbers share a branch, for example 2 and 5,
     * 3 and 6, 10 and 15, 11 and 21, 12 and 22.
     */
    public final int option;
    public final TaskerWorkoutStartActivity activity;

    /**
     * The id passed here is the option code read on every checked change.
     */
    public WorkoutStartSwitchListener(TaskerWorkoutStartActivity activity, int id) {
        option = id;
        this.activity = activity;
    };

    /**
     * The switch itself is never read, and only option 7 reads the new checked flag.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        TaskerWorkoutStartActivity taskerWorkoutActivity = activity;
        // Unknown option numbers fall into the default branch together with 0, so they also run
        // the text-to-speech data check.
        switch (option) {
            case 0:
            default:
                TtsManager manager = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;

            case 13:
                TtsManager tmanager13 = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;

            case 14:
                TtsManager tmanager14 = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;

            case 1:
                TtsManager tmanager1 = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;

            case 2:
                taskerWorkoutActivity.updateTimerVisibility();
                break;

            case 5:
                taskerWorkoutActivity.updateTimerVisibility();
                break;

            case 3:
                taskerWorkoutActivity.updateTimer2Visibility();
                break;

            case 6:
                taskerWorkoutActivity.updateTimer2Visibility();
                break;

            // Checked gives 0 (View.VISIBLE) and unchecked gives 8 (View.GONE), so the container
            // follows the switch directly without any other activity method.
            case 7:
                View view = taskerWorkoutActivity.findViewById(R.id.containerStepsLength);
                int i2;
                if (flag) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
                view.setVisibility(i2);
                break;

            case 8:
                taskerWorkoutActivity.updateGpsLinkedVisibility();
                break;

            case 4:
                taskerWorkoutActivity.updateRunnerAssistanceVisibility();
                break;

            case 9:
                taskerWorkoutActivity.updateAutoPauseVisibility();
                break;

            case 20:
                taskerWorkoutActivity.updatePaceSlowVisibility();
                break;

            case 10:
                taskerWorkoutActivity.updateHeartZonesVisibility();
                break;

            case 15:
                taskerWorkoutActivity.updateHeartZonesVisibility();
                break;

            case 11:
                taskerWorkoutActivity.updateHeartHighVisibility();
                break;

            case 21:
                taskerWorkoutActivity.updateHeartHighVisibility();
                break;

            case 12:
                taskerWorkoutActivity.updateHeartLowVisibility();
                break;

            case 22:
                taskerWorkoutActivity.updateHeartLowVisibility();
                break;

            case 16:
                taskerWorkoutActivity.updateButtonVisibility();
                break;

            case 17:
                TtsManager tmanager17 = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;

            case 18:
                taskerWorkoutActivity.updateWithoutAppVisibility();
                break;

            case 19:
                TtsManager tmanager19 = TtsManager.instance;
                TtsManager.checkTtsData(taskerWorkoutActivity);
                break;
        }
    }
}
