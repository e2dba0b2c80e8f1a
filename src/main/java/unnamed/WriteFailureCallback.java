package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.CountDownLatch;

/**
 * The failure of a write that a caller of BLEManager waits for (kind 1: a firmware data chunk of
 * writeFirmwareChunk): the failure is counted for the session and the waiting caller goes on,
 * finding the write not done.
 */
public final class WriteFailureCallback implements IntCallback {
    public final BLEManager manager;
    public final long sessionId;
    public final CountDownLatch latch;
    public final int kind;

    public WriteFailureCallback(BLEManager manager, long sessionId, CountDownLatch latch, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void accept(int status) {
        manager.recordFailure(sessionId, "firmware data write");
        latch.countDown();
    }
}
