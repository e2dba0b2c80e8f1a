package unnamed;

import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;

/**
 * Gives a text row of the add-exercise screen its current text: kind 0 the exercise name, any
 * other kind the description (the repetitions text). A missing text reads as empty.
 */
public final class TextSupplier extends BasePreferenceItem<String> {
    public final WorkoutAddExerciseActivity activity;
    public final int kind;

    public TextSupplier(WorkoutAddExerciseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final String getValue() {
        String text = kind == 0 ? activity.exercise.getName() : activity.exercise.description;
        return text == null ? "" : text;
    }
}
