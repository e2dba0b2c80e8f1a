package unnamed;



/**
 * Work run for host with one argument; kind picks what it does and host and arg are cast to the types that kind expects.
 */
public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final Object host;
    public final Object firstArg;
    public final Object parent;
    public final Object arg;

    public ActionRunnable4(int kind, Object host, Object arg) {
        this.kind = kind;
        this.host = host;
        this.firstArg = host;
        this.parent = host;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
