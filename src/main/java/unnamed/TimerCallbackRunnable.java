package unnamed;

/**
 * One tick of a once-a-second timer, run on the UI thread. Kind 9 is the workouts screen's timer
 * (started by FragmentActionRunnable code 4): each tick runs code 5, which refreshes the live
 * workout's duration. Kind 0 belongs to a steps timer that nothing in this checkout schedules;
 * its step is not known, so it does nothing.
 */
public final class TimerCallbackRunnable implements Runnable {
    public final ActivityWrapper timerTask;
    public final int kind;

    public TimerCallbackRunnable(ActivityWrapper timerTask, int kind) {
        this.timerTask = timerTask;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                new FragmentActionRunnable(((FragmentActionRunnable) this.timerTask.target).fragment, 5).run();
                return;
            default:
                return;
        }
    }
}
