package unnamed;

import com.mc.miband1.ui.workouts.WorkoutNewActivity;

/**
 * Gives a chooser of the new-workout screen its current value: kind 0 the workout intensity,
 * kind 1 the button action.
 */
public final class ModeSelectListener extends CountProvider {
    public final WorkoutNewActivity activity;
    public final int kind;

    public ModeSelectListener(WorkoutNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        return kind == 0 ? activity.intensity : activity.buttonAction;
    }
}
