package unnamed;

import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;

/**
 * One tick of a workout screen's once-a-second timer, run on the UI thread. Kind 20 is the start
 * countdown: it shows the seconds left and counts them down, and once none are left the screen
 * closes and the workout starts. Kind 8 belongs to a workout details timer that nothing in this
 * checkout schedules; its step is not known, so it does nothing.
 */
public final class WorkoutTimerRunnable implements Runnable {
    public final ActivityWrapper timerTask;
    public final int kind;

    public WorkoutTimerRunnable(ActivityWrapper timerTask, int kind) {
        this.timerTask = timerTask;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20: {
                WorkoutStartDelayActivity activity = (WorkoutStartDelayActivity) this.timerTask.target;
                if (activity.startDelay <= 0) {
                    activity.finishWithResult(false);
                    return;
                }
                activity.countDownView.setText(String.valueOf(activity.startDelay));
                activity.startDelay--;
                return;
            }
            default:
                return;
        }
    }
}
