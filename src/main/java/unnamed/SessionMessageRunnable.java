package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Carries a session id and a reason to the main thread, where BLEManager re-checks its failure
 * counters: kinds 0 and 3 end in scheduleFailureDisconnect, kinds 1 and 2 in
 * scheduleRecheckFailure, kind 4 in failSession.
 */
public final class SessionMessageRunnable implements Runnable {
    public final BLEManager manager;
    public final long sessionId;
    public final String reason;
    public final int kind;

    public SessionMessageRunnable(BLEManager manager, long sessionId, String reason, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 3:
                manager.scheduleFailureDisconnect(sessionId, reason);
                return;
            case 1:
            case 2:
                manager.scheduleRecheckFailure(sessionId, reason);
                return;
            default:
                manager.failSession(sessionId, reason);
        }
    }
}
