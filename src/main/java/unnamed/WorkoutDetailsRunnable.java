/*
 * Runnable that, when run, hands the stored workout task and id array to
 * WorkoutDetailsActivity.showClimbDescend. The array is kept by reference, so changes made to it
 * before run are seen.
 */
package unnamed;

import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class WorkoutDetailsRunnable implements Runnable {

    public final int kind;
    public final int[] ids;
    public final WorkoutTask activity;

    public WorkoutDetailsRunnable(WorkoutTask activity, Workout createdWorkout, int[] ids, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public final void run() {
        WorkoutDetailsActivity.showClimbDescend(activity, ids);
    }
}
