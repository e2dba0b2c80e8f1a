/*
 * Turns system Bluetooth broadcasts into state changes on the manager object passed at
 * construction. Each call reads extras from the intent and mutates manager fields. It settles or
 * clears the manager's pending BleOperation (x) and BlockingBleRequest (w), so the receiver and
 * the manager share that state. Bond broadcasts are ignored unless they concern the device held in
 * b, matched by address.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import no.nordicsemi.android.ble.g;

/** Type 0 reacts to Bluetooth adapter state changes, any other type to bond state changes. */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final int type;
    public final g manager;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        BleOperation bleOperation;
        BlockingBleRequest blockingBleRequest;
        switch (this.type) {
            case 0:
                g bleManager = this.manager;
                // Missing extras default to 10 (STATE_OFF). An intent without both extras is
                // therefore treated as an off-to-off change and reaches Q() below.
                int intExtra = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
                int intExtra2 = intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", 10);
                bleManager.d.getClass();
                if (intExtra == 10 || intExtra == 13) {
                    // Only a move from a non-off state into off or turning-off runs the teardown.
                    // For example, ON (12) to TURNING_OFF (13) enters here, while TURNING_OFF to
                    // OFF skips it and calls Q() instead.
                    if (intExtra2 != 13 && intExtra2 != 10) {
                        bleManager.o = true;
                        bleManager.R(-100);
                        BluetoothDevice bluetoothDevice = bleManager.b;
                        // The pending operation is failed with -100 and cleared, except when its
                        // requestType is 3, which is left in place.
                        if (bluetoothDevice != null && (bleOperation = bleManager.x) != null && bleOperation.requestType != 3) {
                            bleOperation.failWith(bluetoothDevice, -100);
                            bleManager.x = null;
                        }
                        if (bluetoothDevice != null && (blockingBleRequest = bleManager.w) != null) {
                            blockingBleRequest.failWith(bluetoothDevice, -100);
                            bleManager.w = null;
                        }
                        // o is set true before R(-100) and the failures, and reset to false
                        // afterwards, so it brackets the teardown.
                        bleManager.p = true;
                        bleManager.o = false;
                        if (bluetoothDevice != null) {
                            bleManager.h0(bluetoothDevice, 1);
                        }
                        bleManager.n = false;
                        bleManager.r = 0;
                        return;
                    }
                    // Reached when the previous state was already off or turning off, such as the
                    // 13 to 10 step of a shutdown.
                    bleManager.Q();
                    return;
                }
                return;
            default:
                g bleManager2 = this.manager;
                BluetoothDevice bluetoothDevice3 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // Bond states default to -1, which matches no branch and falls through to
                // g0(true).
                int intExtra3 = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                int intExtra4 = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE", -1);
                // Broadcasts for other devices, or those arriving while b is null, return without
                // touching the manager.
                if (bleManager2.b != null && bluetoothDevice3 != null && bluetoothDevice3.getAddress().equals(bleManager2.b.getAddress())) {
                    bleManager2.f0(3, new IntLogMessage(intExtra3, 5));
                    if (intExtra3 != 10) {
                        if (intExtra3 != 11) {
                            if (intExtra3 == 12) {
                                bleManager2.d.getClass();
                                bleManager2.d.getClass();
                                bleManager2.d.getClass();
                                bleManager2.d.getClass();
                                BleOperation bleOperation2 = bleManager2.x;
                                // When bonding completes, a pending operation of type 4 or 5 is
                                // aborted rather than failed and cleared, and execution then falls
                                // through to g0(true).
                                if (bleOperation2 != null && (bleOperation2.requestType == 4 || bleOperation2.requestType == 5)) {
                                    bleOperation2.tryAbort(bluetoothDevice3);
                                    bleManager2.x = null;
                                } else if (!bleManager2.i && !bleManager2.k) {
                                    BluetoothGatt bluetoothGatt = bleManager2.c;
                                    if (bluetoothGatt != null) {
                                        // k is set before discoverServices, so a later bonded
                                        // broadcast fails the !k check and cannot start discovery
                                        // twice. This path returns without calling g0.
                                        bleManager2.k = true;
                                        bleManager2.d.getClass();
                                        bleManager2.d.getClass();
                                        bluetoothGatt.discoverServices();
                                    }
                                    return;
                                } else if (Build.VERSION.SDK_INT >= 26 || bleOperation2 == null) {
                                    return;
                                } else {
                                    bleManager2.S(bleOperation2);
                                }
                            }
                        } else {
                            // BONDING (11) returns early and leaves the manager and its pending
                            // operations unchanged.
                            bleManager2.d.getClass();
                            bleManager2.d.getClass();
                            return;
                        }
                    } else if (intExtra4 == 11) {
                        bleManager2.d.getClass();
                        bleManager2.d.getClass();
                        bleManager2.d.getClass();
                        bleManager2.d.getClass();
                        BleOperation bleOperation3 = bleManager2.x;
                        if (bleOperation3 != null && (bleOperation3.requestType == 4 || bleOperation3.requestType == 5
                                || bleOperation3.requestType == 7 || bleOperation3.requestType == 11
                                || bleOperation3.requestType == 10 || bleOperation3.requestType == 12)) {
                            bleOperation3.failWith(bluetoothDevice3, -4);
                            bleManager2.x = null;
                        }
                        // If neither i nor k is set, the method returns, starting discovery first
                        // when c is non-null. Otherwise execution falls through to g0(true).
                        if (!bleManager2.i && !bleManager2.k) {
                            BluetoothGatt bluetoothGatt2 = bleManager2.c;
                            if (bluetoothGatt2 != null) {
                                bleManager2.k = true;
                                bleManager2.d.getClass();
                                bleManager2.d.getClass();
                                bluetoothGatt2.discoverServices();
                                return;
                            }
                            return;
                        }
                    } else if (intExtra4 == 12) {
                        bleManager2.p = true;
                        BleOperation bleOperation4 = bleManager2.x;
                        if (bleOperation4 != null && bleOperation4.requestType == 6) {
                            bleManager2.d.getClass();
                            bleManager2.d.getClass();
                            bleManager2.x.tryAbort(bluetoothDevice3);
                            bleManager2.x = null;
                        }
                        if (!bleManager2.n) {
                            bleManager2.Q();
                        }
                    }
                    // Reached after the bonded case with a type 4 or 5 operation, after the pre-26
                    // handoff to S, after any NONE transition that did not return early, and for
                    // unknown states.
                    bleManager2.g0(true);
                    return;
                }
                return;
        }
    }

    public BluetoothStateReceiver(g bleManager, int i) {
        this.type = i;
        this.manager = bleManager;
    }
}
