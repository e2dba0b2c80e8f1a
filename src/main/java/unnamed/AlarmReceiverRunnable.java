package unnamed;

import android.bluetooth.BluetoothDevice;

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
     * Mode 0 is the alarm receiver's upload callback. Every mode returns at once.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The receiver's upload callback: nothing is left to do once the upload ran.
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
