package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.CountDownLatch;

/**
 * Waits in BLEManager.pendingResponses for the next value of one characteristic for a caller of
 * one session (kind 0: the answer to a write, writeAndAwaitResponse; kind 1: the answer to a
 * read, readResponse): the first value of that session is stored in result[0] and the waiting
 * caller goes on.
 */
public final class ResponseLatchCallback extends ResultHandler {
    public final BLEManager manager;
    public final long sessionId;
    public final byte[][] result;
    public final CountDownLatch latch;
    public final int kind;

    public ResponseLatchCallback(BLEManager manager, long sessionId, byte[][] result, CountDownLatch latch, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.result = result;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void handle(Object obj) {
        if (latch.getCount() == 0L || !manager.isSessionValid(sessionId)) {
            return;
        }
        result[0] = ((CharacteristicEvent) obj).getValue();
        latch.countDown();
    }
}
