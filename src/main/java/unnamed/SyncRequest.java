package unnamed;

import android.content.Intent;

/**
 * A request that waits in the sync queue: the intent to send, the callback that gets the answer
 * and the milliseconds to wait for it (a negative value waits without limit).
 */
public final class SyncRequest {
    public final Intent intent;
    public final PairAction callback;
    public final int timeout;

    public SyncRequest(Intent intent, PairAction callback, int timeout) {
        this.intent = intent;
        this.callback = callback;
        this.timeout = timeout;
    }
}
