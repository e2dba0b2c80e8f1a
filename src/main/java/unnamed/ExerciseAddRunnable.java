package unnamed;

import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

/**
 * The exercise library's add button, off the main thread: the running workout is read, and the
 * add screen (WorkoutLaunchTask2) is opened for a new exercise that covers the time since the last
 * recorded exercise ended, or since the workout started. The picked catalog item's own fields are
 * hidden in the checkout, so the new entry starts empty and is filled in on the add screen.
 */
public final class ExerciseAddRunnable implements Runnable {
    public final WorkoutExercisesActivity activity;
    public final ExerciseItem item;

    public ExerciseAddRunnable(WorkoutExercisesActivity activity, ExerciseItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        WorkoutExercisesActivity activity = this.activity;
        Workout workout = WorkoutHelper.getCurrentWorkout(activity);
        long end = System.currentTimeMillis();
        long start = workout.getStartDateTime();
        ExerciseEntry last = workout.getWorkoutData(activity).getUserInfo().last();
        if (last != null && last.getEndTime() > start && last.getEndTime() <= end) {
            start = last.getEndTime();
        }
        activity.runOnUiThread(new WorkoutLaunchTask2(activity, new ExerciseEntry(), workout, end, start));
    }
}
