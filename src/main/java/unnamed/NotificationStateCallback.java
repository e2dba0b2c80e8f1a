package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * The end of a notification switch-on that BLEManager.enableNotification queued from the main
 * thread, for one characteristic (key, its UUID) and session: the switch is no longer pending;
 * on success (built with the session first) the characteristic counts as enabled while the
 * session is still the current one, as the waiting branch of enableNotification does.
 */
public final class NotificationStateCallback implements SuccessCallback, IntCallback {
    public final BLEManager manager;
    public final long sessionId;
    public final String key;
    public final boolean success;

    public NotificationStateCallback(BLEManager manager, long sessionId, String key) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.key = key;
        this.success = true;
    }

    public NotificationStateCallback(BLEManager manager, String key, long sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.key = key;
        this.success = false;
    }

    @Override
    public final void onRequestCompleted() {
        if (manager.isSessionValid(sessionId)) {
            manager.enabledUuids.add(key);
        }
        manager.pendingNotifications.remove(key, Long.valueOf(sessionId));
    }

    @Override
    public final void accept(int status) {
        manager.pendingNotifications.remove(key, Long.valueOf(sessionId));
    }
}
