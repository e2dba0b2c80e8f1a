package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Hands out queued BLE operations one at a time through nextCommand, framed by start and end
 * markers.
 */
public final class QueuedBluetoothCallback extends BlockingBleRequest {

    /**
     * Whether the initial command has already been handed out.
     */
    public boolean started;
    /**
     * Whether the queue was drained or not.
     *
     * @see #nextCommand()
     */
    public boolean drained;
    public final LinkedList queue = new LinkedList();

    public QueuedBluetoothCallback() {
        super(1);
    }

    @Override
    public final BleOperation setSuccessCallback(ResourceKeyHolder newCallback) {
        this.successCallback = newCallback;
        return this;
    }

    @Override
    public final BleOperation setFailCallback(ResourceKeyHolder newCallback) {
        this.failCallback = newCallback;
        return this;
    }

    @Override
    public final BleOperation setInvalidCallback(ResourceKeyHolder newCallback) {
        this.invalidCallback = newCallback;
        return this;
    }

    /**
     * Failing this request also fails every queued operation and marks the queue cancelled.
     */
    @Override
    public final void failWith(BluetoothDevice device, int status) {
        super.failWith(device, status);
        failPending(device);
    }

    @Override
    public final BleOperation setOwner(CommonUtils2 bleManager) {
        this.attachOwner(bleManager);
        return this;
    }

    /**
     * Returns the next command to execute.
     * <p>
     * The first call returns a start marker. Later calls return the queued operations one by
     * one; once the queue is empty, an end marker is returned (a different one when the
     * queue was cancelled).
     *
     * @return Instance of the {@link BleOperation} to be executed.
     */
    public final BleOperation nextCommand() {
        if (!started) {
            started = true;
            // The start marker comes first, even when the queue is empty.
            return new SentinelOperation(13);
        } else {
            final LinkedList list = queue;
            BleOperation next = null;
            // Once drained, every later call returns an end marker again. It is marker 15 if
            // cancelled, else 14.
            if (list.isEmpty()) {
                // No more commands in the queue: mark it as drained.
                drained = true;
                if (cancelled) {
                    return new SentinelOperation(15);
                }
                return new SentinelOperation(14);
            }
            try {
                next = (BleOperation) list.remove();
            } catch (Exception ignored) {
            }
            return next;
        }
    }

    /**
     * Fails each pending operation with status −7, then cancels and empties the queue. After this,
     * nextCommand can only return the cancelled end marker.
     */
    public final void failPending(BluetoothDevice device) {
        LinkedList operations = queue;

        Iterator iterator = operations.iterator();
        while (iterator.hasNext()) {

            ((BleOperation) iterator.next()).failWith(device, -7);
        }

        cancelled = true;
        operations.clear();
    }
}
