package unnamed;

import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * Posted to the main thread by WorkoutMapLoader once the speed range of the GPS track is known:
 * shows the maximum and minimum speed on the workout details screen.
 */
public final class SpeedLabelTask implements Runnable {
    public final int kind;
    public final WorkoutTask activity;
    public final Workout workout;
    public final double[] speedRange;

    public SpeedLabelTask(WorkoutTask activity, Workout workout, double[] speedRange, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.workout = workout;
        this.speedRange = speedRange;
    }

    @Override
    public final void run() {
        WorkoutDetailsActivity.showSpeedRange(this.activity, this.speedRange);
    }
}
