/*
 * Base for one queued BLE request, holding an optional characteristic, a type code and callbacks.
 * Callbacks and the owner are set through chained setters. enqueue hands the request to the
 * owner's queue and starts processing. failWith, abort, tryAbort and invalidate each post a
 * callback runnable to the handler, and a flag limits each path to one post. The handler is the
 * owner unless another handler was set first.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ConditionVariable;

import java.util.Deque;

public abstract class BleOperation {
    public final BluetoothGattCharacteristic characteristic;
    public final int requestType;
    public CommonUtils2 owner;

    public CommonUtils2 handler;

    public IntCallback failCallback;

    public SuccessCallback successCallback;

    public ResourceKeyHolder invalidCallback;
    public boolean enqueued;


    public boolean aborted;
    public boolean invalidated;

    public final ConditionVariable gate;

    public static final int STATUS_NONE = 0;

    public BleOperation(int type, BluetoothGattCharacteristic _characteristic) {
        requestType = type;
        characteristic = _characteristic;
        // The gate starts open, so waiting on it does not block until something closes it.
        gate = new ConditionVariable(true);
    }

    public BleOperation(int type) {
        requestType = type;
        characteristic = null;
        gate = new ConditionVariable(true);
    }

    /**
     * An existing handler is kept, and the owner becomes the handler only when none was set
     * before.
     */
    public BleOperation setOwner(CommonUtils2 _owner) {
        owner = _owner;
        if (handler == null) {
            handler = _owner;
        }
        return this;
    }

    /**
     * The holder must be a SuccessCallback, or the cast throws here rather than when the callback
     * runs.
     */
    public BleOperation setSuccessCallback(ResourceKeyHolder auxPackageCandidate) {
        this.successCallback = (SuccessCallback) auxPackageCandidate;
        return this;
    }

    /**
     * The holder must be an IntCallback, or the cast throws here.
     */
    public BleOperation setFailCallback(ResourceKeyHolder failHandler) {
        this.failCallback = (IntCallback) failHandler;
        return this;
    }

    public BleOperation setInvalidCallback(ResourceKeyHolder callback) {
        this.invalidCallback = callback;
        return this;
    }

    /**
     * owner must be the nordic manager class, or the cast throws. The enqueued flag stops a second
     * add, but every call still triggers g0(false).
     */
    public void enqueue() {
        no.nordicsemi.android.ble.g manager = (no.nordicsemi.android.ble.g) owner;
        if (!enqueued) {
            // While initializing, use the init queue if there is one; otherwise the regular queue
            Deque queue;
            if (!manager.h || (queue = manager.g) == null) {
                queue = manager.f;
            }
            queue.add(this);
            enqueued = true;
        }
        manager.g0(false);
    }

    /**
     * failWith, abort and tryAbort share the aborted flag, so only the first of them to run posts
     * anything. invalidate uses its own flag.
     */
    public void failWith(BluetoothDevice bluetoothDevice, int val) {
        if (aborted) {
            return;
        }
        aborted = true;
        handler.post(new ContextRunnable(this, bluetoothDevice, val, 3));
    }

    public void abort() {
        if (aborted) {
            return;
        }
        aborted = true;
        handler.post(new RequestCallbackRunnable(this));
    }

    public void invalidate(BluetoothDevice bluetoothDevice) {
        if (invalidated) {
            return;
        }
        invalidated = true;
        handler.post(new AlarmReceiverRunnable(this, bluetoothDevice));
    }

    /**
     * Returns true only when this call set the flag and posted the runnable.
     */
    public boolean tryAbort(BluetoothDevice bluetoothDevice) {
        if (aborted) {
            return false;
        }
        aborted = true;
        handler.post(new RequestCallbackRunnable(this, bluetoothDevice));
        return true;
    }
}
