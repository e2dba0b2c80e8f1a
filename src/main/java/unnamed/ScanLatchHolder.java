package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The latch that a caller waiting for a scan result of ScanController blocks on; counting it
 * down lets the caller go on.
 */
public final class ScanLatchHolder {
    public final CountDownLatch latch = new CountDownLatch(1);
}
