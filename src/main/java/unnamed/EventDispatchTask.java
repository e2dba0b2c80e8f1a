/*
 * Runnable that delivers one directive: it reaches the callback through the poller's owner, casts
 * it to AlexaDirectiveHandler and calls handleDirective. If the callback is another type, the cast
 * throws ClassCastException.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final AlexaDirectiveClient.DownchannelPoller holder;
    public final Directive event;

    public EventDispatchTask(AlexaDirectiveClient.DownchannelPoller holder, Directive event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void run() {
        ((AlexaDirectiveHandler) this.holder.owner.callback).handleDirective(this.event);
    }
}
