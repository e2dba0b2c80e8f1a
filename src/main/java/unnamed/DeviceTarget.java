package unnamed;

/**
 * What DeviceCallbackRunnable notifies with its argument. Nothing in the checkout creates the
 * runnable or implements this, so it is the one call the runnable makes.
 */
public interface DeviceTarget {
    void notifyCallback(DeviceCallbackArg arg);
}
