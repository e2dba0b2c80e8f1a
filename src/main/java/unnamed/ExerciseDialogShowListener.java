/*
 * Show listener that waits until the AlertDialog is displayed, then installs a
 * MuscleFilterItemClickListener on the dialog's list view. It hands that listener the dialog, the
 * workout exercises activity and the item list.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

import java.util.ArrayList;

public final class ExerciseDialogShowListener implements DialogInterface.OnShowListener {
    public final WorkoutExercisesActivity activity;
    public final AlertDialog dialog;
    public final ArrayList items;

    public ExerciseDialogShowListener(AlertDialog alertDialog, WorkoutExercisesActivity workoutExercisesActivity, ArrayList arrayList) {
        this.activity = workoutExercisesActivity;
        this.dialog = alertDialog;
        this.items = arrayList;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Waiting for onShow ensures the dialog's views, including its list view, have been
        // created.
        this.dialog.getListView().setOnItemClickListener(new MuscleFilterItemClickListener(this.dialog, this.activity, this.items));
    }
}
