package unnamed;

// Process-wide queue of band requests that BLEManager.destroy empties; nothing in the checkout puts
// anything in it, so there is nothing to clear.
public final class BleQueue {

    public static void clear() {
    }
}
