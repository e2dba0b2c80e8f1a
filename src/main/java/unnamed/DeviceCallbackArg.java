package unnamed;

/**
 * The argument DeviceCallbackRunnable hands to its DeviceTarget; its callers only pass it on.
 */
public interface DeviceCallbackArg {
}
