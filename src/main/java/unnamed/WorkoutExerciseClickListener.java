/*
 * Handles clicks on a WorkoutExercisesActivity using an action code fixed at construction. The
 * actions are: close with an unsaved-changes check, choose a muscle-group filter from a dialog,
 * toggle the filter, forward a toolbar action, or add the selected exercise to the running
 * workout. Adding runs on a background thread. When there is no selection or no fitting workout
 * session, the user is told the workout ended.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.ArrayList;

public final class WorkoutExerciseClickListener implements View.OnClickListener {
    public final WorkoutExercisesActivity activity;
    public final int action;

    public WorkoutExerciseClickListener(WorkoutExercisesActivity workoutExercisesActivity, int i) {
        this.action = i;
        this.activity = workoutExercisesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WorkoutExercisesActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = WorkoutExercisesActivity.DEFAULT_VALUE;
                // When there are unsaved changes, closing goes through confirmExit instead of
                // finishing at once.
                if (activity.unsavedChanges) {
                    activity.confirmExit();
                    break;
                } else {
                    activity.finish();
                    break;
                }
            case 1:
                int i3 = WorkoutExercisesActivity.DEFAULT_VALUE;
                ArrayList<MuscleGroup> list = MuscleGroup.getAll(activity);
                // Slot 0 holds the "all muscles" entry, so groups are shifted by one. The
                // preselected slot stays 0 unless a group's key matches selectedMuscleKey; a match
                // at list index 2 checks slot 3.
                CharSequence[] charSequenceArr = new CharSequence[list.size() + 1];
                charSequenceArr[0] = activity.getString(R.string.exercise_library_all_muscles);
                int i4 = 0;
                for (int i5 = 0; i5 < list.size(); i5++) {
                    MuscleGroup muscleGroup = list.get(i5);
                    charSequenceArr[i5 + 1] = muscleGroup.localizedName;
                    if (muscleGroup.key.equals(activity.selectedMuscleKey)) {
                        i4 = i5 + 1;
                    }
                }
                // No item listener is set here. ExerciseDialogShowListener takes over once the
                // dialog is shown and receives the same list used to build the shifted items.
                AlertDialog alertDialogCreate = new MaterialAlertDialogBuilder(activity).setTitle(R.string.exercise_library_muscle_group).setSingleChoiceItems(charSequenceArr, i4, (DialogInterface.OnClickListener) null).setNegativeButton(android.R.string.cancel, (DialogInterface.OnClickListener) null).create();
                alertDialogCreate.setOnShowListener(new ExerciseDialogShowListener(alertDialogCreate, activity, list));
                alertDialogCreate.show();
                break;
            case 2:
                int i6 = WorkoutExercisesActivity.DEFAULT_VALUE;
                // The flag is flipped first, then the filter views are updated, then the list is
                // refreshed with true.
                activity.filterEnabled = !activity.filterEnabled;
                activity.updateFilterViews();
                activity.refreshList(true);
                break;
            case 3:
                int i7 = WorkoutExercisesActivity.DEFAULT_VALUE;
                activity.onToolbarAction();
                break;
            default:
                int i8 = WorkoutExercisesActivity.DEFAULT_VALUE;
                ArrayList<ExerciseItem> arrayList = activity.exercises;
                int i9 = activity.selectedIndex;
                // An out-of-range selectedIndex, such as -1, counts as no selection.
                ExerciseItem exerciseItem = (i9 < 0 || i9 >= arrayList.size()) ? null : arrayList.get(activity.selectedIndex);
                if (exerciseItem != null) {
                    UserPreferences instance = UserPreferences.getInstance(activity);
                    if (instance != null && instance.isWorkoutSession() && Workout.needGymnasticsExercises(instance.getWorkoutType())) {
                        // The add button is disabled before the thread starts, so further taps
                        // cannot start a second add while this one runs.
                        activity.addButton.setEnabled(false);
                        new Thread(new ExerciseAddRunnable(activity, exerciseItem), "exercise-library-add").start();
                        break;
                    }
                }
                // Reached when there is no valid selection, no preferences instance, no active
                // workout session, or a workout type that does not need gymnastics exercises.
                Toast.makeText(activity, R.string.exercise_library_workout_ended, 0).show();
                activity.onWorkoutEnded();
                break;
        }
    }
}
