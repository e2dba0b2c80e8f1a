package unnamed;

import android.util.SparseArray;

import java.util.concurrent.Executors;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * The protocol handler for the newer bands. The handlers of the band's command channel are kept
 * under their command ids, and the protocol looks them up by id (getHandler, getModule).
 */
public class BandSyncCommandHandler extends SyncTask {
    public final SparseArray<BleCommandHandler> handlers = new SparseArray<>();
    /**
     * Runs the handler's own work (device info payloads) one task at a time off the callers'
     * threads.
     */
    public final ExecutorDispatcherImpl executors = new ExecutorDispatcherImpl(Executors.newSingleThreadExecutor());

    public BandSyncCommandHandler(BLEManager bleManager) {
        super(bleManager);
        // The ids under which the app's callers look these handlers up (getModule / getHandler).
        handlers.put(0x3f, new WorkoutSettingsHandler(bleManager));
        handlers.put(0x14, new ContactListHandler(bleManager));
        handlers.put(0x26, new ProfileListPacketHandler(bleManager));
        handlers.put(0x09, new CardListHandler(bleManager));
        handlers.put(11, new BleNotificationHandler(bleManager));
    }

    /**
     * Sends the band mode just stored in the preferences (night mode or normal) with the other
     * preferences (syncPreferences).
     */
    public void pushNightMode() {
        syncPreferences();
    }

    /**
     * The band's initialization after the link (BleInitTask, run on the "ble-initStartup" path):
     * hands on to initStartup.
     */
    public void performSync(boolean flag) {
        initStartup(flag);
    }

    /**
     * The handler registered under the id, or null.
     */
    public BleCommandHandler getHandler(int id) {
        return handlers.get(id);
    }

    public BleCommandHandler getModule(int id) {
        return getHandler(id);
    }

    /**
     * The band reports that the notification with this id was removed on it (ProfileSyncHandler,
     * action 3). What the phone does then is not in the checkout, so it does nothing.
     */
    public void removeNotification(int id) {
    }

    /**
     * The protocol is being let go (BLEManager.disposeProtocol, destroy): the handlers of its
     * command channel are dropped, so no answer reaches them any more.
     */
    public void shutdownConnection() {
        handlers.clear();
    }
}
