/*
 * A Runnable that, when run, sets the given BandDataHandler's retryTask field to null.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final BandDataHandler handler;

    public ResetRunnable(BandDataHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.retryTask = null;
    }
}
