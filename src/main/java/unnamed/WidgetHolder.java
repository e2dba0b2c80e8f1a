package unnamed;

/**
 * Holds the service's action receiver for BackgroundTask kind 8, which restarts the morning
 * activity sync window of the receiver's BLE manager.
 */
public final class WidgetHolder {
    public final ServiceActionReceiver holder;

    public WidgetHolder(ServiceActionReceiver holder) {
        this.holder = holder;
    }
}
