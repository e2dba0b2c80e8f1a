package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The success of a write that BLEManager.writeFirmwareChunk waits for: the write counts as done,
 * the session's failure count starts again and the waiting caller goes on.
 */
public final class WriteSuccessCallback implements SuccessCallback {
    public final BLEManager manager;
    public final AtomicBoolean success;
    public final long sessionId;
    public final CountDownLatch latch;

    public WriteSuccessCallback(BLEManager manager, AtomicBoolean success, long sessionId, CountDownLatch latch) {
        this.manager = manager;
        this.success = success;
        this.sessionId = sessionId;
        this.latch = latch;
    }

    @Override
    public final void onRequestCompleted() {
        success.set(true);
        manager.resetFailureCount(sessionId);
        latch.countDown();
    }
}
