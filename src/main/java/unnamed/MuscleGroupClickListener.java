package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

/**
 * A tap on a muscle group of WorkoutsFragment3's picker: opens the exercise library of that
 * muscle, as ExerciseLibraryClickListener does for WorkoutsFragment. It stood under the name
 * ExerciseClickListener, which the exercise list uses for its row and favourite callbacks.
 */
public final class MuscleGroupClickListener implements View.OnClickListener {
    public final MuscleGroup exercise;
    public final WorkoutsFragment3.ExerciseAdapter host;

    public MuscleGroupClickListener(WorkoutsFragment3.ExerciseAdapter exerciseAdapter, MuscleGroup muscleGroup) {
        this.exercise = muscleGroup;
        this.host = exerciseAdapter;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = host.fragment;
        Context context = fragment.getContext();
        // The fragment may be detached with no context; the click is then ignored.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WorkoutExercisesActivity.class);
        intent.putExtra("exerciseLibraryMuscle", exercise.key);
        // WorkoutsFragment3.onActivityResult takes the answer under request code 10080.
        fragment.startActivityForResult(intent, 10080);
    }
}
