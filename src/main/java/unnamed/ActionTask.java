package unnamed;

/**
 * A step of WeightDataHandler2's scale connection, run from its queues (notify: 10, 0, 1, 2;
 * stop: 3, 4, 5; init: 6 to 9). The scale's characteristics and the bytes these steps write are
 * hidden in this checkout (BleUuids2, blank payloads in WeightDataHandler2), so each step only
 * lets the queue go on to the next one.
 */
public final class ActionTask extends ActionRunner {
    public final int kind;
    public final Object owner;

    public ActionTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
