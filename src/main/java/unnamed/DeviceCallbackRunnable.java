/*
 * Runnable that hands its stored argument to the target's notifyCallback on whichever thread runs
 * it, and drops any Throwable the callback raises.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public final class DeviceCallbackRunnable implements Runnable {
    public final DeviceCallbackArg callbackArg;
    public final DeviceTarget target;
    public final int mode;

    /**
     * The device parameter is accepted but never stored. Only the target, argument and mode are
     * kept.
     */
    public DeviceCallbackRunnable(DeviceTarget target, BluetoothDevice device, DeviceCallbackArg callbackArg, int mode) {
        this.mode = mode;
        this.target = target;
        this.callbackArg = callbackArg;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DeviceCallbackArg args = this.callbackArg;
        DeviceTarget target = this.target;
        // Both branches make the same call. A mode of 0 and any other mode behave the same way.
        switch (mode) {
            case 0:
                try {
                    target.notifyCallback(args);
                } catch (Throwable e) {
                }
                return;
            default:
                try {
                    target.notifyCallback(args);
                } catch (Throwable e) {
                }
                return;
        }
    }
}
