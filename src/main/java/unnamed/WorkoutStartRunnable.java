package unnamed;

import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Starts a workout on the main screen when posted. Mode 0 starts it at once (the countdown of
 * a delayed start has run out); mode 1 goes through the full start flow, with its countdown
 * screen when the workout has a start delay.
 */
public final class WorkoutStartRunnable implements Runnable {
    public final MainAppActivity activity;
    public final WorkoutInfo info;
    public final int mode;

    public WorkoutStartRunnable(MainAppActivity activity, WorkoutInfo info, int mode) {
        this.activity = activity;
        this.info = info;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (mode == 0) {
            activity.startWorkoutNow(info);
        } else {
            activity.startWorkoutFlow(info);
        }
    }
}
