/*
 * Runs a sync on a BandSyncCommandHandler for one BLE session, and only while that session is
 * still valid. For the length of the call it marks the current thread with the session id and
 * clears it afterwards. If any step throws, it fails the session with a message chosen by mode.
 * The two branches differ only in that message.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public final class BleInitTask implements Runnable {
    public final BandSyncCommandHandler owner;
    public final boolean flag;
    public final long requestId;
    /**
     * Mode 0 reports a post-authentication failure; every other value takes the default branch
     * with the general failure message.
     */
    public final int mode;

    public BleInitTask(BandSyncCommandHandler bandSyncCommandHandler, long sessionId, boolean flag, int mode) {
        this.mode = mode;
        this.requestId = sessionId;
        this.flag = flag;
        this.owner = bandSyncCommandHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                boolean syncFlag = this.flag;
                BandSyncCommandHandler bandSyncCommandHandler = this.owner;
                long sessionId = this.requestId;
                BLEManager bLEManager = bandSyncCommandHandler.bleManager;
                try {
                    // A session that is no longer valid is skipped silently, so a late task does
                    // nothing and fails nothing.
                    if (bLEManager.isSessionValid(sessionId)) {
                        bLEManager.threadSession.set(sessionId);
                        try {
                            bandSyncCommandHandler.performSync(syncFlag);
                        } finally {
                            // This runs in finally so the id is cleared even when performSync
                            // throws, and later work on the same thread does not see this session.
                            bLEManager.clearThreadSession();
                        }
                    }
                } catch (Exception e) {
                    // The catch also covers exceptions from isSessionValid and from setting the
                    // thread session, not only from performSync.
                    bLEManager.failSession(sessionId, "ZeppOS post-authentication initialization failed");
                }
                return;
            }
            default: {
                boolean syncFlag = this.flag;
                BandSyncCommandHandler bandSyncCommandHandler = this.owner;
                long sessionId = this.requestId;
                BLEManager bLEManager = bandSyncCommandHandler.bleManager;
                try {
                    if (bLEManager.isSessionValid(sessionId)) {
                        bLEManager.threadSession.set(sessionId);
                        try {
                            bandSyncCommandHandler.performSync(syncFlag);
                        } finally {
                            bLEManager.clearThreadSession();
                        }
                    }
                } catch (Exception e) {
                    bLEManager.failSession(sessionId, "ZeppOS initialization failed");
                }
                return;
            }
        }
    }
}
