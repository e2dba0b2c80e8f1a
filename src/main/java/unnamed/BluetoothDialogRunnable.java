/*
 * Shows one of two single-button alert dialogs about turning Bluetooth on for an alarm, chosen by
 * mode. The owner's target is cast to WakeUpClickListener, whose activity hosts the dialog and
 * supplies the strings; any other target type makes the cast throw ClassCastException.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public final class BluetoothDialogRunnable implements Runnable {
    public final int mode;

    public final LastSyncClickListener owner;

    public BluetoothDialogRunnable(LastSyncClickListener lastSyncClickListener, int i) {
        this.mode = i;
        this.owner = lastSyncClickListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        LastSyncClickListener lastSyncClickListener = this.owner;
        // Mode 0 uses the alarm_turnon_bluetooth_failed title with OK listener 10. Every other
        // mode uses the alarm_turnon_bluetooth_ok title with listener 11.
        switch (i) {
            case 0:
                WakeUpClickListener listener = (WakeUpClickListener) lastSyncClickListener.target;
                new MaterialAlertDialogBuilder(listener.activity).setTitle(listener.activity.getString(R.string.alarm_turnon_bluetooth_failed)).setPositiveButton(listener.activity.getString(android.R.string.ok), new DialogClickListener9(10)).show();
                break;
            default:
                WakeUpClickListener listener2 = (WakeUpClickListener) lastSyncClickListener.target;
                new MaterialAlertDialogBuilder(listener2.activity).setTitle(listener2.activity.getString(R.string.alarm_turnon_bluetooth_ok)).setPositiveButton(listener2.activity.getString(android.R.string.ok), new DialogClickListener9(11)).show();
                break;
        }
    }
}
