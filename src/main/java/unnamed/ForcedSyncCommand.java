package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.Callable;

/**
 * The forced re-sync of the service's "sync again since" action, run on the protocol's worker
 * thread under a time limit (handler.runWithTimeout), as SyncRunnable runs BLEManager.performSync:
 * the protocol gets the sync mode, prepares and syncs everything from since on, and is finished
 * when the sync did not succeed. A run that was cut short (its thread interrupted by the time
 * limit, or the band's protocol replaced meanwhile) is reported through aborted[0].
 */
public final class ForcedSyncCommand implements Callable<Boolean> {
    public final BLEManager manager;
    public final BandDataHandler handler;
    public final boolean[] aborted;
    public final int syncMode;
    public final CalendarZone since;

    public ForcedSyncCommand(BLEManager manager, BandDataHandler handler, boolean[] aborted, int syncMode, CalendarZone since) {
        this.manager = manager;
        this.handler = handler;
        this.aborted = aborted;
        this.syncMode = syncMode;
        this.since = since;
    }

    @Override
    public final Boolean call() {
        SyncTask protocol = (SyncTask) handler;
        protocol.setSessionType(syncMode);
        protocol.prepare();
        boolean result = protocol.startSync(true, since, true, false);
        if (!result) {
            protocol.finish();
        }
        if (Thread.currentThread().isInterrupted() || manager.protocolHandler != handler) {
            aborted[0] = true;
        }
        return result;
    }
}
