package unnamed;



/**
 * Callback run once a request is answered or a delay has passed; kind picks what it does and owner is cast to the type that kind expects.
 */
public final class CallbackAdapter4 implements Runnable {
    public final int kind;
    public final Object owner;

    public CallbackAdapter4(Object owner, int kind) {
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
