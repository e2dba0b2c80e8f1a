package unnamed;

import android.content.Context;

// Keeps the last power nap that ended (ServiceCommandRunnable 11); how a nap is stored among the sleep records is not in the checkout, so it holds the nap as given.
public final class SleepRecorder {
    private static final SleepRecorder INSTANCE = new SleepRecorder();
    public long lastNapStart;
    public int lastNapMinutes;

    private SleepRecorder() {
    }

    public static SleepRecorder getInstance() {
        return INSTANCE;
    }

    public final synchronized void saveNap(long start, int minutes, Context context) {
        this.lastNapStart = start;
        this.lastNapMinutes = minutes;
    }
}
