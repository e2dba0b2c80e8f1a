/*
 * One click listener class serves several views of the workouts page, each instance fixed to a
 * mode at construction. The fragment's context and running workout are read at click time, not
 * when the listener is created. Objects for the launched screens go through
 * UserPreferences.putTransientObject, and only the value it returns is put in the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.statistics.StatisticsActivity;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * Clicks on the workouts page (WorkoutsFragment2). mode 0: the "safe" row explains the option;
 * 1: statistics; 2: the running workout's details; 3: help on syncing through the official app;
 * 4: adds an exercise to the running workout, from its start until now (result 10080).
 */
public final class WorkoutsClickListener implements android.view.View.OnClickListener {
    private final WorkoutsFragment2 fragment;
    private final int mode;

    public WorkoutsClickListener(WorkoutsFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(android.view.View view) {
        Context context = fragment.getContext();
        // A detached fragment has no context; the click is dropped, since the dialog and intents
        // need one.
        if (context == null) {
            return;
        }
        switch (mode) {
            case 0:
                new MaterialAlertDialogBuilder(context)
                        .setMessage(R.string.workout_safe_hint)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            case 1:
                fragment.startActivity(new Intent(context, StatisticsActivity.class));
                return;
            case 2: {
                // Without a running workout there is nothing to open.
                if (fragment.currentWorkout == null) {
                    return;
                }
                Intent intent = new Intent(context, WorkoutDetailsActivity.class);
                intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(fragment.currentWorkout));
                fragment.startActivity(intent);
                return;
            }
            case 3:
                fragment.startActivity(new Intent(context, HelpCenterActivity.class));
                return;
            // Any mode other than 0 to 3 lands here, not only 4.
            default: {
                if (fragment.currentWorkout == null) {
                    return;
                }
                // Storing now once makes the end extra and the duration use the same instant.
                fragment.lastRefreshTime = System.currentTimeMillis();
                long start = fragment.currentWorkout.getStartDateTime();
                Intent addExercise = new Intent(context, WorkoutAddExerciseActivity.class);
                addExercise.putExtra("exercise", UserPreferences.getInstance(context).putTransientObject(new ExerciseEntry()));
                addExercise.putExtra("wType", fragment.currentWorkout.getType());
                // Integer division truncates before the float cast: start 1000 and now 62500 give
                // 61500 / 1000 = 61, so 61.0f seconds.
                addExercise.putExtra("duration", (float) ((fragment.lastRefreshTime - start) / 1000L));
                addExercise.putExtra("start", start);
                addExercise.putExtra("end", fragment.lastRefreshTime);
                // The exercise screen's result comes back under request code 10080.
                fragment.startActivityForResult(addExercise, 10080);
            }
        }
    }
}
