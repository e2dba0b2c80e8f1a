package unnamed;

import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

/**
 * Current selection of a chooser of the Tasker workout start screen: kind 0 the workout mode, any
 * other kind the button action. WorkoutTypeListener stores the new choice.
 */
public final class TaskerChooserClickListener extends CountProvider {

    public final int kind;
    public final TaskerWorkoutStartActivity activity;

    public TaskerChooserClickListener(TaskerWorkoutStartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return kind == 0 ? activity.workoutMode : activity.buttonAction;
    }
}
