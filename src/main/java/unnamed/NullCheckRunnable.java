/*
 * Only touches target.owner.callback; getClass() throws NullPointerException if any link in that
 * chain is null.
 */
package unnamed;

public final class NullCheckRunnable implements Runnable {

    public final AlexaDirectiveClient.DownchannelPoller target;

    public NullCheckRunnable(AlexaDirectiveClient.DownchannelPoller target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.owner.callback.getClass();
    }
}
