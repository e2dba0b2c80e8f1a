package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

/**
 * Runs a BLEManager job that takes one flag on the thread it is handed to: kind 1 writes the
 * smart alarms to the band (the flag keeps it to the active ones), kind 3 connects (the flag forces
 * the connection whatever the reconnect interval).
 */
public final class BooleanActionRunnable implements Runnable {
    public final BLEManager manager;
    public final boolean value;
    public final int kind;

    public BooleanActionRunnable(BLEManager manager, boolean value, int kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                manager.scheduleAllReminders(value);
                return;
            case 3:
                manager.scheduleConnect(value);
                return;
            default:
        }
    }
}
