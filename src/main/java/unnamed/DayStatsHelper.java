package unnamed;

import android.content.Context;

// The day's four step counts that UiUpdateTask2's step chart sums up (kind 11, which nothing creates); plain: where the counts are kept is in no caller, so none are known and all four are 0.
public final class DayStatsHelper {

    private DayStatsHelper() {
    }

    /** The day's counts: index 1 on its own, indices 0, 2 and 3 summed by the caller. */
    public static int[] load(Context context) {
        return new int[4];
    }
}
