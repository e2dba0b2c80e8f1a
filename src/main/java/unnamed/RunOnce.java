/*
 * Wraps a Runnable so that repeated run calls invoke it at most once after it completes without
 * throwing.
 */
package unnamed;

public class RunOnce implements Runnable {
    public boolean done;
    public final Runnable delegate;

    public RunOnce(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // done is set only after the delegate returns, so a delegate that throws runs again on the
        // next call.
        if (!this.done) {
            this.delegate.run();
            this.done = true;
        }
    }
}
