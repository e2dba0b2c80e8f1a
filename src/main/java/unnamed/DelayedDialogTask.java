package unnamed;

// Posted 2 s after the purchase dialog's neutral button switched the screen's title label (ClickDispatcher3 5); what follows is not in the checkout, so it does nothing.
public final class DelayedDialogTask implements Runnable {
    public final ClickDispatcher3 source;
    public final int kind;

    public DelayedDialogTask(ClickDispatcher3 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
