package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.health.HealthConnectActivity;

import java.util.concurrent.Callable;

/**
 * A data sync of BLEManager.performSync, run on the protocol's worker thread under a time limit
 * (owner.runWithTimeout): the protocol gets the session type, prepares and runs the sync, and is
 * finished when the sync did not succeed, as performSync does without a time limit. A sync that
 * ends after the protocol's deadline (0: none) marks timedOut, so that performSync tries again.
 *
 * HealthConnectActivity starts it as a Runnable on its own thread (activity, prefs, kind), one per
 * data row (0: steps, 1: sleep), as it does HealthConnectTask 1, 3 and 5 for the other rows. The
 * layout holds no last-sync view for these two rows and their provider keys are not in the code,
 * so these kinds do nothing yet.
 */
public final class SyncRunnable implements Callable<Boolean>, Runnable {
    public final SyncTask owner;
    public final boolean[] timedOut;
    public final SyncTask protocol;
    public final int sessionType;
    public final boolean manual;
    public final boolean initStart;
    public final long deadline;
    public final HealthConnectActivity activity;
    public final UserPreferences prefs;
    public final int kind;

    public SyncRunnable(SyncTask owner, boolean[] timedOut, SyncTask protocol, int sessionType, boolean manual, boolean initStart, long deadline) {
        this.owner = owner;
        this.timedOut = timedOut;
        this.protocol = protocol;
        this.sessionType = sessionType;
        this.manual = manual;
        this.initStart = initStart;
        this.deadline = deadline;
        this.activity = null;
        this.prefs = null;
        this.kind = -1;
    }

    public SyncRunnable(HealthConnectActivity activity, UserPreferences prefs, int kind) {
        this.owner = null;
        this.timedOut = null;
        this.protocol = null;
        this.sessionType = 0;
        this.manual = false;
        this.initStart = false;
        this.deadline = 0L;
        this.activity = activity;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (protocol != null) {
            call();
        }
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
