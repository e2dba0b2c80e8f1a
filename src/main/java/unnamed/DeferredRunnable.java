/*
 * Runnable that, each time it runs, passes the owner's current value to the owner's callback. The
 * value is read when run, not when this object is built.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final AuthorizationListener owner;

    public DeferredRunnable(AuthorizationListener target, int mode) {
        this.mode = mode;
        this.owner = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.callback.dispatch(this.owner.value);
                return;
            default:
                this.owner.callback.dispatch(this.owner.value);
                return;
        }
    }
}
