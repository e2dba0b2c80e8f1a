package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * One fetch of activity data from the band: the manager it runs on, whether it was aborted, the
 * time of the last activity record it parsed (saved when it finishes, then reset) and an upper
 * bound for the steps recount (0 when none).
 */
public final class SyncSession {
    public final BLEManager manager;
    public boolean aborted;
    public long lastActivity;
    public long cap;

    public SyncSession(BLEManager manager) {
        this.manager = manager;
    }
}
