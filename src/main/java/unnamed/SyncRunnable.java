package unnamed;

import java.util.concurrent.Callable;

/**
 * A data sync of BLEManager.performSync, run on the protocol's worker thread under a time limit
 * (owner.runWithTimeout): the protocol gets the session type, prepares and runs the sync, and is
 * finished when the sync did not succeed, as performSync does without a time limit. A sync that
 * ends after the protocol's deadline (0: none) marks timedOut, so that performSync tries again.
 */
public final class SyncRunnable implements Callable<Boolean> {
    public final SyncTask owner;
    public final boolean[] timedOut;
    public final SyncTask protocol;
    public final int sessionType;
    public final boolean manual;
    public final boolean initStart;
    public final long deadline;

    public SyncRunnable(SyncTask owner, boolean[] timedOut, SyncTask protocol, int sessionType, boolean manual, boolean initStart, long deadline) {
        this.owner = owner;
        this.timedOut = timedOut;
        this.protocol = protocol;
        this.sessionType = sessionType;
        this.manual = manual;
        this.initStart = initStart;
        this.deadline = deadline;
    }

    @Override
    public final Boolean call() {
        protocol.setSessionType(sessionType);
        protocol.prepare();
        boolean result = protocol.runSync(manual, initStart);
        if (!result) {
            protocol.finish();
        }
        if (deadline > 0L && System.currentTimeMillis() > deadline) {
            timedOut[0] = true;
        }
        return result;
    }
}
