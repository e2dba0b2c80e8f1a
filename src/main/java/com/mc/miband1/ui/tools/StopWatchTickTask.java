package com.mc.miband1.ui.tools;

/**
 * Runnable that updates time that has elapsed since the start
 */
public final class StopWatchTickTask implements Runnable {
    public final StopWatchActivity.Ticker timer;

    public StopWatchTickTask(StopWatchActivity.Ticker timer) {
        this.timer = timer;
    }

    /**
     * Shows the milliseconds since startTime, formatted. It touches a view, so it must run on the
     * UI thread.
     */
    @Override
    public final void run() {
        StopWatchActivity.Ticker timer = this.timer;
        timer.activity.timeView.setText(StopWatchActivity.formatTime(System.currentTimeMillis() - timer.startTime));
    }
}
