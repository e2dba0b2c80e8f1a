package unnamed;

import android.content.Context;

/**
 * A sleep-analysis algorithm that rebuilds the sleep records between startDate and endDate
 * (milliseconds) and returns its result code.
 */
public interface SleepSyncHandler {
    int syncSleep(Context context, long startDate, long endDate, boolean forced);
}
