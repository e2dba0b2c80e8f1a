package unnamed;

/**
 * Holds the battery statistics screen whose chart is drawn again on the UI thread once its data
 * is in (RunnableTask 14).
 */
public final class ViewBinderC {
    public final BatteryStatsFragment presenter;

    public ViewBinderC(BatteryStatsFragment presenter) {
        this.presenter = presenter;
    }
}
