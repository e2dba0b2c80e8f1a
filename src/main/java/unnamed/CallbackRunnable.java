package unnamed;

public final class CallbackRunnable implements Runnable {

    public final AlexaDirectiveClient.DownchannelPoller holder;
    public final Directive event;
    public final ActivityWrapper wrapper;
    public final int kind;

    @Override
    public final void run() {
        if (this.wrapper != null) {
            // Kind 21: the UI-thread half of ActivityWrapper kind 3, the running workout's tick.
            if (this.kind == 21) {
                ((WorkoutsFragment2) this.wrapper.target).updateElapsedTime();
            }
            return;
        }
        // The owner's callback must be a AlexaDirectiveHandler. The directive is handled on whatever
        // thread runs this.
        AlexaDirectiveHandler handler = (AlexaDirectiveHandler) this.holder.owner.callback;
        Directive it = this.event;
        handler.handleDirective(it);
    }

    public CallbackRunnable(AlexaDirectiveClient.DownchannelPoller holder, Directive event) {
        this.holder = holder;
        this.event = event;
        this.wrapper = null;
        this.kind = 0;
    }

    public CallbackRunnable(ActivityWrapper wrapper, int kind) {
        this.holder = null;
        this.event = null;
        this.wrapper = wrapper;
        this.kind = kind;
    }
}
