package unnamed;

import android.content.Context;

// The sleep analysis that parser versions 0 and 8 pick (SleepDataSync); its algorithm is not in the checkout, so it rebuilds nothing and gives a code outside 1, -1 and 2, and the caller falls back to the app's own parser.
public final class SleepAlgorithmB implements SleepSyncHandler {
    public static final int NOT_PARSED = 0;

    @Override
    public int syncSleep(Context context, long startDate, long endDate, boolean forced) {
        return NOT_PARSED;
    }
}
