package unnamed;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;

/**
 * What the service does after a system broadcast (DispatchTask kind of ServiceActionReceiver).
 * Kind 0, a Bluetooth discovery that finished: the wait for the band's search ends, as it does
 * once the band was found (ServiceTask 8). Kind 1, a time or time-zone change: the band gets the
 * phone's time and the pending mark is cleared.
 */
public final class BroadcastFollowUp implements Runnable {
    public final DispatchTask task;
    public final int kind;

    public BroadcastFollowUp(DispatchTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseService service = ((ServiceActionReceiver) this.task.owner).service;
        if (this.kind == 0) {
            new ServiceTask(service, 8).run();
            return;
        }
        BLEManager bleManager = service.bleManager;
        if (bleManager != null && bleManager.timeChangePending && bleManager.protocolHandler != null) {
            bleManager.timeChangePending = false;
            bleManager.protocolHandler.syncTime();
        }
    }
}
