package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The band protocol that BLEManager holds (BLEManager.protocolHandler): its executors, its sync
 * state and its retry state. BandSyncCommandHandler and DeviceDataSyncHandler extend it.
 * Members that would send band command bytes which no code shows are not written here.
 */
public class SyncTask extends BandDataHandler {
    public final BLEManager manager;
    public final AtomicInteger generation = new AtomicInteger();
    public volatile boolean cancelled;
    public volatile Future scheduledFuture;
    public int retryCount;
    public long retryAt;
    public long retryDelay;
    public final Object syncLock = new Object();
    public final Object stateLock = new Object();
    public long syncStartTime;
    public long syncProgressTime;
    public long syncEndTime;
    public long lastActivitySync;
    public long heartbeatTime;
    public long endTime;
    public int currentSteps;
    public int lastCommand2;
    public boolean active;
    public boolean closed;
    public boolean alarmSyncing;
    public CalendarZone dataRequest;
    public OutputStream outputStream;
    public final ExecutorService commandExecutor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public SyncTask(BLEManager bleManager) {
        super(bleManager);
        this.manager = bleManager;
    }

    /**
     * Runs the action on the protocol's command thread.
     */
    public void runOnExecutor(Runnable action) {
        commandExecutor.execute(action);
    }
}
