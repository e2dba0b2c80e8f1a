package unnamed;

/**
 * Holds the step counter listener whose BLE manager BackgroundTask2's bitmap upload uses; the
 * upload also clears the listener's last update time.
 */
public final class HolderWrapper {
    public final StepCounterListener holder;

    public HolderWrapper(StepCounterListener holder) {
        this.holder = holder;
    }
}
