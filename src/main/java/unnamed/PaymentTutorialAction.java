package unnamed;

// The "open tutorial" button of the notice that a store payment may not work (ClickActionListener3); the tutorial's address is not in the checkout, so it opens nothing.
public final class PaymentTutorialAction implements Runnable {
    public final ClickActionListener3 source;
    public final int kind;

    public PaymentTutorialAction(ClickActionListener3 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
