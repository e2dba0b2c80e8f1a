/*
 * Marks one start warning as seen (heart when action is 0, steps otherwise), then clicks the start
 * button again. performClick calls the button's listener at once, after the flag is set.
 */
package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

public final class WorkoutStartClickRunnable implements Runnable {

    public final WorkoutNewActivity activity;
    public final int action;

    public WorkoutStartClickRunnable(WorkoutNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                activity.heartLowWarned = true;
                activity.findViewById(R.id.fabWorkoutStart).performClick();
                return;
            default:
                activity.stepsWarned = true;
                activity.findViewById(R.id.fabWorkoutStart).performClick();
                return;
        }
    }
}
