/*
 * Restarts the owning client's downchannel, but only when that client is neither stopped nor
 * already waiting on a pending restart.
 */
package unnamed;

public final class FlushRunnable implements Runnable {

    public final AlexaDirectiveClient.DownchannelPoller owner;

    public FlushRunnable(AlexaDirectiveClient.DownchannelPoller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AlexaDirectiveClient client = owner.owner;
        if (!client.stopped && !client.pendingRestart) {
            client.startDownchannel();
        }
    }
}
