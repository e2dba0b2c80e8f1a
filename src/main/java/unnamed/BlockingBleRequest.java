/*
 * Adds a timeout and a blocking wait to a BLE operation. invalidate schedules a ContinuationTask
 * on the handler when timeoutMs is positive, and failWith, abort and tryAbort remove that task
 * before the superclass handles the outcome. awaitSync enqueues the request with a
 * ResourceKeyHolder as its callbacks, blocks the calling thread on the gate and turns the holder's
 * result code into a return or an exception.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public abstract class BlockingBleRequest extends BleOperation {
    /**
     * When set, awaitSync refuses to run and throws CancellationException.
     */
    public boolean cancelled;

    /**
     * Non-null from invalidate scheduling the timeout until failWith, abort or tryAbort removes
     * it; setTimeoutMs checks it to reject changes once started.
     */
    public ContinuationTask pendingTimeout;
    public long timeoutMs;

    public BlockingBleRequest(int opcode) {
        super(opcode);
    }

    public BlockingBleRequest(int opcode, BluetoothGattCharacteristic characteristic) {
        super(opcode, characteristic);
    }

    @Override
    public void failWith(BluetoothDevice device, int status) {
        if (pendingTimeout != null) {
            ((no.nordicsemi.android.ble.g) handler).e.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
        super.failWith(device, status);
    }

    @Override
    public final void abort() {
        if (pendingTimeout != null) {
            ((no.nordicsemi.android.ble.g) handler).e.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
        super.abort();
    }

    @Override
    public final void invalidate(BluetoothDevice device) {
        // A limit of zero or less schedules no timeout task.
        if (timeoutMs > 0) {
            pendingTimeout = new ContinuationTask(26, this, device);
            handler.postDelayed(pendingTimeout, timeoutMs);
        }
        super.invalidate(device);
    }

    @Override
    public boolean tryAbort(BluetoothDevice device) {
        if (pendingTimeout != null) {
            ((no.nordicsemi.android.ble.g) handler).e.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
        return super.tryAbort(device);
    }

    public final void awaitSync() throws InterruptedException, DeviceDisconnectedException, RequestFailedException, BluetoothDisabledException, InvalidRequestException {
        // The calling thread blocks below, so the call is rejected on the main looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StringConstantSupplier.throwIllegalState("Cannot execute synchronous operation from the UI thread.");
            return;
        }
        if (cancelled) {
            throw new CancellationException();
        }
        // An already aborted or enqueued request is only logged, and the method returns without
        // waiting.
        if (aborted || enqueued) {
            Logger5.onAlreadyQueued();
            return;
        }
        // The caller's success and fail callbacks are replaced by the holder while waiting and put
        // back in the finally block.
        SuccessCallback savedSuccess = successCallback;
        IntCallback savedFail = failCallback;
        try {
            gate.close();
            ResourceKeyHolder resHolder = new ResourceKeyHolder(this);
            setSuccessCallback(resHolder).setFailCallback(resHolder).setInvalidCallback(resHolder).enqueue();
            // False when timeoutMs passes without the gate opening, and that case is reported as
            // InterruptedException.
            boolean opened = gate.block(timeoutMs);
            if (opened) {
                // Index 0 means success; -7, -1, -100 and -1000000 each map to their own
                // exception, and any other value becomes RequestFailedException carrying that
                // status.
                if (resHolder.index != 0) {
                    if (resHolder.index == -7) throw new CancellationException();
                    if (resHolder.index == -1) throw new DeviceDisconnectedException();
                    if (resHolder.index == -100) throw new BluetoothDisabledException();
                    if (resHolder.index == -1000000) throw new InvalidRequestException(this);
                    throw new RequestFailedException(this, resHolder.index);
                } else {
                     return;  // Success
                }
            } else
                throw new InterruptedException();
        } finally {
            successCallback = savedSuccess;
            failCallback = savedFail;
        }
    }

    public final void attachOwner(CommonUtils2 owner) {
        super.setOwner(owner);
    }

    public final void setTimeoutMs(long timeoutMs) {
        if (this.pendingTimeout == null) {
            this.timeoutMs = timeoutMs;
            return;
        }
        StringConstantSupplier.throwIllegalState("Request already started");
    }
}
