/*
 * Refreshes the workouts fragment's current-workout panel when posted. It takes the fragment from
 * the task and updates the duration, then, depending on the two flags, the exercise section and
 * the live values. The view is the panel's root, and each field is looked up in it at run time.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * The UI half of the current workout reload of WorkoutsFragment (TaskRunnable13 kind 6), as
 * TaskRunnable13 kind 4 is for WorkoutsFragment3: the duration, with rebuild set the exercise
 * section, and unless the workout runs without the app the live heart rate, steps and calories.
 */
public final class WorkoutStatsRunnable implements Runnable {
    public final TaskRunnable13 task;
    public final View view;
    public final boolean rebuild;
    public final UserPreferences preferences;

    public WorkoutStatsRunnable(TaskRunnable13 task, View view, boolean rebuild, UserPreferences preferences) {
        this.task = task;
        this.view = view;
        this.rebuild = rebuild;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        // The task's tertiary object must be a WorkoutsFragment; any other object makes this cast
        // throw.
        WorkoutsFragment fragment = (WorkoutsFragment) this.task.tertiary;
        fragment.updateDuration();
        if (this.rebuild) {
            TextView button = (Button) this.view.findViewById(R.id.buttonAddExercise);
            ImageView icon = (ImageView) this.view.findViewById(R.id.imageViewExercisesIcon);
            TextView title = (TextView) this.view.findViewById(R.id.textViewExercisesTitle);
            // The label and icon switch only when the title view is in the layout; the exercise
            // list below is rebuilt either way.
            if (title != null) {
                // Workouts that need gymnastics exercises get the exercise wording and icon, and
                // the others get the notes wording.
                if (Workout.needGymnasticsExercises(fragment.workout)) {
                    button.setText(R.string.workout_add_exercise);
                    title.setText(R.string.exercises);
                    icon.setImageResource(R.drawable.exercise);
                } else {
                    button.setText(R.string.workout_add_note);
                    title.setText(R.string.notes);
                    icon.setImageResource(R.drawable.wake_up_custom);
                }
            }
            WorkoutDetailsActivity.showExercises(fragment.getContext(), fragment.workout, (ViewGroup) this.view.findViewById(R.id.workoutExercises), this.view.findViewById(R.id.exercises_container));
        }
        if (!this.preferences.isWorkoutWithoutApp()) {
            Context context = fragment.getContext();
            ((TextView) this.view.findViewById(R.id.textViewWCHeartRateAvg)).setText(fragment.getString(R.string.workout_current_avg_heart_rate_short) + " " + fragment.workout.getHeartAvg());
            ((TextView) this.view.findViewById(R.id.textViewWCSteps)).setText(fragment.getString(R.string.workout_current_steps) + " " + fragment.workout.getSteps(context));
            // The calories go both to the fragment's value slot 9 and into the panel's own
            // calories text, when that view exists.
            fragment.updateValueText(9, String.valueOf(fragment.workout.getCalories(context)), false);
            TextView calories = (TextView) this.view.findViewById(R.id.textViewWCCalories);
            if (calories != null) {
                calories.setText(String.valueOf(fragment.workout.getCalories(context)));
            }
            // Unless the stored flag under this key is true, a DelayedRunnable of kind 24 carrying
            // this runnable runs on the main thread 4 seconds later.
            if (!PreferenceStore.getBoolean(context, "950230e5-51ef-4003-b3bb-47b0a314397b")) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 24), 4000L);
            }
        }
    }
}
