package unnamed;

/**
 * A marker that a request queue hands out around its operations (QueuedBluetoothCallback.nextCommand):
 * type 13 starts the queue, 14 ends a drained queue and 15 ends a cancelled one. It carries no
 * characteristic and no data; only its type is read.
 */
public final class SentinelOperation extends BleOperation {
    public SentinelOperation(int type) {
        super(type);
    }
}
