package unnamed;

import android.content.Context;

// Refreshes the day's summary after the companion's realtime data came in (DeviceDataSyncHandler); what it refreshes is not in the checkout, so it does nothing.
public final class SummaryUpdater {
    private static final SummaryUpdater INSTANCE = new SummaryUpdater();

    public static SummaryUpdater getInstance() {
        return INSTANCE;
    }

    public static void refresh(Context context, boolean force) {
    }
}
