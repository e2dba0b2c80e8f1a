package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * The band's authentication deadline, one for the whole app. startPairing arms it for a
 * connection generation of a BLEManager; when it runs out (DeviceTask kind 0) while still armed,
 * the manager's onAuthTimeout ends that session. cancelIfCurrent disarms it when the connection
 * of that generation is lost (BLEManager.onConnectionLost, where the object was named
 * ConnectionTracker).
 */
public final class PairingHandler {
    public static final PairingHandler INSTANCE = new PairingHandler();

    /**
     * The same deadline as BLEManager.scheduleTimeoutTask gives its own authentication step.
     */
    public static final long TIMEOUT_MS = 30000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    // Id of the armed deadline; DeviceTask runs only if its id is still this one and it is still
    // the pending task.
    public long timeoutId;
    public DeviceTask timeoutTask;
    // Connection generation the armed deadline belongs to.
    public long generation;
    private long lastId;

    private PairingHandler() {
    }

    /**
     * Arms the deadline for the manager's connection generation. A deadline already pending for
     * the same generation is kept unless restart is set, so repeated requests do not push it back;
     * one of another generation is replaced.
     */
    public final synchronized void startPairing(BLEManager manager, boolean restart, long generation) {
        if (this.timeoutTask != null) {
            if (!restart && this.generation == generation) {
                return;
            }
            this.handler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
        this.lastId++;
        this.timeoutId = this.lastId;
        this.generation = generation;
        DeviceTask task = new DeviceTask(this, this.timeoutId, manager, generation);
        this.timeoutTask = task;
        this.handler.postDelayed(task, TIMEOUT_MS);
    }

    /**
     * Disarms the deadline if it belongs to the given connection generation.
     */
    public final synchronized void cancelIfCurrent(long generation) {
        if (this.timeoutTask != null && this.generation == generation) {
            this.handler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
    }
}
