package unnamed;

// OK action of the notice that the locked branch of a licence check shows; the notice's text is
// hidden and the follow-up is not in the checkout, so OK only closes the notice.
public final class ConfirmDialogListener implements Runnable {
    public final Object owner;
    public final int kind;

    public ConfirmDialogListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
