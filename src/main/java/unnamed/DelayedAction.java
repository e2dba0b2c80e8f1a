package unnamed;



/**
 * Work posted or run on a thread for its owner; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
