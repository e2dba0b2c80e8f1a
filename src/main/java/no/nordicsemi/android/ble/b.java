/*
 * Callback run against a DeviceCallbacks object, with the work chosen by kind. Kind 0 marks the
 * service connected unless its connectState is already 2: it clears the last connect and
 * disconnect times, records connectedTime, stops any scheduled or running scan, and broadcasts an
 * intent carrying the connected flag. Any other kind calls handleFailure on the callbacks.
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;

import androidx.annotation.NonNull;

import unnamed.AppUtils2;
import unnamed.BleScanManager;
import unnamed.DeviceCallbacks;
import unnamed.ProgressCallbackForSynchronousIO;

public final class b implements ProgressCallbackForSynchronousIO {
    public final int f;
    public final BluetoothGatt i;

    public b(BluetoothGatt gatt, int kind) {
        this.f = kind;
        this.i = gatt;
    }

    @Override
    public final void onCallback(@NonNull final DeviceCallbacks callbacks) {
        final BluetoothGatt gatt = this.i;
        switch (f) {
            case 0:
                gatt.getDevice();
                // This check keeps a repeated connect callback from overwriting connectedTime or
                // sending a second broadcast while the state is already 2.
                if (callbacks.service.connectState.get() != 2) {
                    callbacks.service.lastConnectTime = 0L;
                    callbacks.service.connectedTime = System.currentTimeMillis();
                    callbacks.service.setConnected(true);
                    callbacks.service.lastDisconnectTime = 0L;

                    final BleScanManager scanManager = BleScanManager.INSTANCE;
                    // Both the scheduled scan and, if one is running, the active scan are stopped
                    // once the link is marked connected.
                    scanManager.cancelScheduledScan(callbacks.service.context);
                    if (scanManager.isScanning())
                        scanManager.stopScan();

                    Intent intent = AppUtils2.createIntent("3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
                    // The extra is read after setConnected(true) has run, so it carries the
                    // field's value after that call.
                    intent.putExtra("connected", callbacks.service.connected);
                    AppUtils2.sendIntent(callbacks.service.context, intent);
                }
                return;
            default:
                gatt.getDevice();
                callbacks.handleFailure();
                return;
        }
    }
}
