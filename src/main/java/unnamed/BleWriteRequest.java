/*
 * Holds one characteristic write with operation type 7, a copy of the payload and the write type.
 * onResponse posts an AlarmReceiverRunnable with the current pendingValue and count, increments
 * the count, and posts a WriteCompleteRunnable for long writes. For write type 2 it reports
 * whether the response echoes pendingValue. The second constructor creates a long-write request
 * that has no payload.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

/**
 * Bluetooth Gatt write operation.
 */
public final class BleWriteRequest extends BlockingBleRequest {

    public final int writeType;
    public final byte[] payload;
    public byte[] pendingValue;
    public int writeCount = 0;
    public boolean isLongWrite = false;

    public BleWriteRequest(BluetoothGattCharacteristic characteristic, byte[] payload, int offset, int writeType) {
        super(7, characteristic);
        // Arrays.copyOf uses offset as the new length, so a 5-byte payload with offset 3 keeps its
        // first 3 bytes. An offset past the end pads with zeros, and a negative offset throws.
        this.payload = payload == null ? null : Arrays.copyOf(payload, offset);
        this.writeType = writeType;
    }

    @Override
    public final BleOperation setSuccessCallback(ResourceKeyHolder callback) {
        // The casts mean a callback of any other type fails here with ClassCastException, not when
        // it is later invoked.
        this.successCallback = (SuccessCallback) callback;
        return this;
    }

    @Override
    public final BleOperation setFailCallback(ResourceKeyHolder callback) {
        this.failCallback = (IntCallback) callback;
        return this;
    }

    @Override
    public final BleOperation setInvalidCallback(ResourceKeyHolder callback) {
        this.invalidCallback = callback;
        return this;
    }

    @Override
    public final BleOperation setOwner(CommonUtils2 owner) {
        this.attachOwner(owner);
        return this;
    }

    public final boolean onResponse(BluetoothDevice device, byte[] response) {
        // The runnable receives the count and value read before the increment, so the first
        // response is reported with count 0.
        int count = this.writeCount;
        byte[] value = this.pendingValue;
        this.handler.post(new AlarmReceiverRunnable(this, device, value, count));
        this.writeCount += 1;
        if (this.isLongWrite) {
            this.handler.post(new WriteCompleteRunnable(this, device));
        }
        // For write type 2 the response must match pendingValue byte for byte. Arrays.equals also
        // returns true when both are null.
        if (this.writeType == 2) {
            return Arrays.equals(response, value);
        }
        return true;
    }

    public final boolean isIdle() {
        // Idle only when this is not a long write and the request is neither cancelled nor
        // aborted.
        return !this.isLongWrite && !this.cancelled && !this.aborted;
    }

    static {
        new StaticInitHelper();
    }

    public BleWriteRequest(int type, BluetoothGattCharacteristic characteristic) {
        super(type, characteristic);
        this.payload = null;
        this.writeType = 0;
        this.isLongWrite = true;
    }
}
