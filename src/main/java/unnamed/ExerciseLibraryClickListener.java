/*
 * Click handler for one muscle entry of the exercise library. It opens WorkoutExercisesActivity
 * from the adapter's fragment, passes the muscle's key as exerciseLibraryMuscle, and starts it for
 * a result with request code 10080.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

public final class ExerciseLibraryClickListener implements View.OnClickListener {
    public final MuscleGroup exercise;
    public final WorkoutsFragment.ExerciseAdapter host;

    public ExerciseLibraryClickListener(WorkoutsFragment.ExerciseAdapter exerciseAdapter, MuscleGroup muscleGroup) {
        this.exercise = muscleGroup;
        this.host = exerciseAdapter;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = host.fragment;
        Context context = fragment.getContext();
        // Does nothing while the fragment has no context, for example when it is detached.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WorkoutExercisesActivity.class);
        intent.putExtra("exerciseLibraryMuscle", exercise.key);
        fragment.startActivityForResult(intent, 10080);
    }
}
