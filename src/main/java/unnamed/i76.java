package unnamed;

// The app's BLE scan callback in the scanner library's copy (ContextRunnable kind 1 reports a failed scan to it); nothing creates that kind, so it only takes the failure.
public abstract class i76 {
    /** The scan could not be started: errorCode says why. */
    public void b(int errorCode) {
    }
}
