package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for the answer to a pairing request (PairingHelper.startPairing) of the BLE manager's
 * connect step (BleManagerTask 2): the answer's delay, in milliseconds, is put in delay[0] and the
 * waiting thread is let go.
 */
public final class PairingLatchCallback {
    public final int kind;
    public final Object owner;
    public final int[] delay;
    public final CountDownLatch latch;

    public PairingLatchCallback(int kind, Object owner, int[] delay, CountDownLatch latch) {
        this.kind = kind;
        this.owner = owner;
        this.delay = delay;
        this.latch = latch;
    }

    public final void onResult(int delayMillis) {
        this.delay[0] = delayMillis;
        this.latch.countDown();
    }
}
