package unnamed;

public final class CallbackRunnable implements Runnable {

    public final AlexaDirectiveClient.DownchannelPoller holder;
    public final Directive event;

    @Override
    public final void run() {
        // The owner's callback must be a AlexaDirectiveHandler. The directive is handled on whatever
        // thread runs this.
        AlexaDirectiveHandler handler = (AlexaDirectiveHandler) this.holder.owner.callback;
        Directive it = this.event;
        handler.handleDirective(it);
    }

    public CallbackRunnable(AlexaDirectiveClient.DownchannelPoller holder, Directive event) {
        this.holder = holder;
        this.event = event;
    }
}
