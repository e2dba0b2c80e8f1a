package unnamed;

import android.bluetooth.BluetoothDevice;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * The constructor fixes the mode: 0 with no arguments, 1 for the device constructor, 2 for the
 * write constructor.
 */
public final class AlarmReceiverRunnable implements Runnable {
    public final int mode;

    public AlarmReceiverRunnable() {
        this.mode = 0;
    }

    public AlarmReceiverRunnable(BleOperation bleOperation, BluetoothDevice bluetoothDevice) {
        this.mode = 1;
    }

    public AlarmReceiverRunnable(BleWriteRequest bleWriteRequest, BluetoothDevice bluetoothDevice, byte[] bArr, int i) {
        this.mode = 2;
    }

    private final void deviceTask() {
    }

    private final void writeTask() {
    }

    /**
     * Only mode 0 does anything, reading a static field of the receiver class. Every other mode
     * returns at once.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
