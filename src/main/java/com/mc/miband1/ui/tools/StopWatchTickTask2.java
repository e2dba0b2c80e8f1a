package com.mc.miband1.ui.tools;

/**
 * Runnable that updates time that has elapsed since the start
 */
public final class StopWatchTickTask2 implements Runnable {
    public final StopWatchActivity.Ticker timer;

    public StopWatchTickTask2(StopWatchActivity.Ticker timer) {
        this.timer = timer;
    }

    /**
     * Same update as StopWatchTickTask: elapsed time since startTime, set on the UI thread.
     */
    @Override
    public final void run() {
        StopWatchActivity.Ticker timer = this.timer;
        timer.activity.timeView.setText(StopWatchActivity.formatTime(System.currentTimeMillis() - timer.startTime));
    }
}
