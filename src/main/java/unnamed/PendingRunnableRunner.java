/*
 * Runs the callback stored on the directive handler reached through the poller's owner, then
 * clears it so it runs once.
 */
package unnamed;

public final class PendingRunnableRunner implements Runnable {
    public final AlexaDirectiveClient.DownchannelPoller task;

    public PendingRunnableRunner(AlexaDirectiveClient.DownchannelPoller task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        AlexaDirectiveClient.DownchannelPoller task = this.task;
        AlexaDirectiveHandler channel = (AlexaDirectiveHandler) task.owner.callback;
        Runnable pending = channel.callback;
        if (pending != null) {
            pending.run();
            // The field is cleared only after run returns; if run throws, the callback stays set.
            channel.callback = null;
        }

    }
}
