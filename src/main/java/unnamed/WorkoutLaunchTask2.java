/*
 * Opens the add-exercise screen for one exercise of a workout. The exercise is passed as a handle
 * from UserPreferences' transient object store, along with extras for the workout type, duration
 * and time range.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutAddExerciseActivity;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

public final class WorkoutLaunchTask2 implements Runnable {
    public final WorkoutExercisesActivity activity;
    public final ExerciseEntry exercise;
    public final Workout workout;
    public final long endTime;
    public final long startTime;

    public WorkoutLaunchTask2(WorkoutExercisesActivity activity, ExerciseEntry exercise, Workout workout, long endTime, long startTime) {
        this.activity = activity;
        this.exercise = exercise;
        this.workout = workout;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        final WorkoutExercisesActivity activity = this.activity;
        // The task can run after the screen has gone, so a finishing or destroyed activity
        // launches nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(activity, WorkoutAddExerciseActivity.class);
        intent.putExtra("exercise", UserPreferences.getInstance(activity).putTransientObject(this.exercise));
        intent.putExtra("wType", this.workout.getType());
        // Integer division by 1000, clamped at zero and sent as a float. A span of 90500 gives
        // 90.0, and an end before the start gives 0.0.
        intent.putExtra("duration", (float) Math.max(0L, (this.endTime - this.startTime) / 1000));
        intent.putExtra("start", this.startTime);
        intent.putExtra("end", this.endTime);
        // The result comes back to this activity under request code 10080.
        activity.startActivityForResult(intent, 10080);
    }
}
