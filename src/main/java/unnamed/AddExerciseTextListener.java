/*
 * Routes edited text into the exercise held by a WorkoutAddExerciseActivity: kind 0 stores the
 * trimmed text through setName, and any other kind stores it unchanged as the description.
 */
package unnamed;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

public final class AddExerciseTextListener extends TextHandler {

    public final int kind;
    public final WorkoutAddExerciseActivity activity;

    public AddExerciseTextListener(WorkoutAddExerciseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleText(String text) {
        switch (kind) {
            case 0:
                activity.exercise.setName(text.trim());
                return;
            default:
                activity.exercise.description = text;
        }
    }
}
