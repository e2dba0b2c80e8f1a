package unnamed;

// Feedback on the phone after the band was switched to night mode (kind 0) or back (kind 1) from an
// action that asked for it; the feedback's text is not in the checkout, so it shows nothing.
public final class ModeFeedbackTask implements Runnable {
    public final ActionRunnable owner;
    public final int kind;

    public ModeFeedbackTask(ActionRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
