package unnamed;

// The scan callback that ActionRunnable2 kind 9 hands a found device to (the first commit names it
// DeviceFilter, which is the licence gate of that name); nothing creates that kind, so this only
// holds the callback it is given.
public final class DeviceScanCallback {
    public Object callback;

    public DeviceScanCallback(Object callback) {
        this.callback = callback;
    }
}
