package unnamed;

/**
 * A gate that a channel's reader passes through; its lock is released, with no owner, once the
 * channel is closed (SwitchLambda kind 6). Nothing creates that kind, so the gate only holds its
 * lock.
 */
public final class Gate {
    public final Dispatcher lock;

    public Gate(Dispatcher lock) {
        this.lock = lock;
    }
}
