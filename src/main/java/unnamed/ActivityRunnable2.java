package unnamed;

/**
 * The export run of the tweaks screen: mode 0 exports sleep data and any other mode exports sleep
 * intervals, both over rangeStart to rangeEnd (the same job as ActivityLaunchTask, for
 * TweaksFragment).
 */
public final class ActivityRunnable2 implements Runnable {
    public final long rangeStart;
    public final long rangeEnd;
    public final ThreadingEventListener listener;
    public final int mode;

    public ActivityRunnable2(ThreadingEventListener listener, long rangeStart, long rangeEnd, int mode) {
        this.mode = mode;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The listener chain must hold exactly these types, or the casts throw.
        TweaksFragment fragment = (TweaksFragment) ((HealthExportRunnable) ((MultiTaskRunnable3) listener.runnable).target).target;
        if (mode == 0) {
            SleepDataSync.getInstance().exportSleepData(fragment.getActivity(), rangeStart, rangeEnd, false, AppStrings.stringTwentyFive);
        } else {
            SleepDataSync.getInstance().exportSleepIntervals(fragment.getActivity(), rangeStart, rangeEnd, false, AppStrings.stringTwentyFive);
        }
    }
}
