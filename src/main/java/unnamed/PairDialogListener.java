package unnamed;

/**
 * The actions of the no-smartwatch-paired dialog of a card: kind 0 (OK) goes on with the card's
 * action, any other kind (the pair button) opens the pairing help page.
 */
public final class PairDialogListener implements Runnable {
    public final PairRequiredDelegate delegate;
    public final int kind;

    public PairDialogListener(PairRequiredDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.delegate.perform();
            return;
        }
        AppUtils2.showHelpPage(this.delegate.owner.getContext(), "538ac622-143d-400d-8c45-96f9c75e84c7");
    }
}
