package unnamed;

// Process-wide resources of the band link that BLEManager.destroy releases; nothing in the checkout
// acquires any, so there is nothing to release.
public final class BleResources {

    public static void release() {
    }
}
