/*
 * Handles a click in the muscle filter dialog. It turns the clicked row into a muscle key and
 * stores it as the activity's filter, clearing any search text. It then updates the label and
 * filter views, reloads the exercises and closes the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.ArrayList;

public final class MuscleFilterItemClickListener implements AdapterView.OnItemClickListener {
    public final WorkoutExercisesActivity activity;
    public final ArrayList muscleGroups;
    public final AlertDialog dialog;

    public MuscleFilterItemClickListener(AlertDialog alertDialog, WorkoutExercisesActivity workoutExercisesActivity, ArrayList arrayList) {
        this.activity = workoutExercisesActivity;
        this.muscleGroups = arrayList;
        this.dialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = WorkoutExercisesActivity.filterRequestCode;
        // The first row stands for "all muscles"
        String key = i == 0 ? "" : ((MuscleGroup) this.muscleGroups.get(i - 1)).key;
        // Rows above 0 read element i - 1 of muscleGroups, so row 3 picks element 2, and row 0
        // gives an empty key.
        WorkoutExercisesActivity workoutExercisesActivity = this.activity;
        workoutExercisesActivity.muscleFilter = key;
        // Clearing the search text means picking a muscle replaces any active text search instead
        // of combining with it.
        workoutExercisesActivity.searchFilter = "";
        // An empty key shows the all-muscles label; any other key is shown by its muscle name.
        workoutExercisesActivity.textViewMuscle.setText(TextUtils.isEmpty(key) ? workoutExercisesActivity.getString(R.string.exercise_library_all_muscles) : WorkoutExercisesActivity.getMuscleName(workoutExercisesActivity, workoutExercisesActivity.muscleFilter));
        workoutExercisesActivity.updateFilterViews();
        // The reload runs after both filters and the views are updated, so it uses the new
        // selection.
        workoutExercisesActivity.refreshExercises(true);
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
    }
}
