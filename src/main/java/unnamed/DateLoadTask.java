package unnamed;

import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

/**
 * Runs on the cycle screen's background executor after loadDate has selected a date: first the
 * job that works on that date (a save or a period edit), then, for an edit that changes the
 * predicted cycle, the reminders are planned again, and with queueRefresh the shown month is
 * reloaded on the main thread. useMonthCache is kept as the caller passes it; the reload always
 * reads the month the screen shows.
 */
public final class DateLoadTask implements Runnable {
    public final MenstrualCycleActivity activity;
    public final Runnable afterLoad;
    public final boolean useMonthCache;
    public final boolean queueRefresh;
    public final boolean forceRecompute;

    public DateLoadTask(MenstrualCycleActivity activity, Runnable afterLoad, boolean useMonthCache,
                        boolean queueRefresh, boolean forceRecompute) {
        this.activity = activity;
        this.afterLoad = afterLoad;
        this.useMonthCache = useMonthCache;
        this.queueRefresh = queueRefresh;
        this.forceRecompute = forceRecompute;
    }

    @Override
    public final void run() {
        if (afterLoad != null) {
            afterLoad.run();
        }
        if (forceRecompute) {
            activity.hasChanged = true;
            MenstrualNotificationScheduler.scheduleAll(activity);
        }
        if (queueRefresh) {
            activity.mainHandler.post(new MenstrualCycleRunnable2(activity, 0));
        }
    }
}
