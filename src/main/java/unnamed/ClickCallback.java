package unnamed;



/**
 * Work run later or on a thread for its target; kind picks what it does and target is cast to the type that kind expects.
 */
public final class ClickCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object listener;

    public ClickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = target;
        this.listener = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
