package unnamed;

// Feedback on the phone after the band's timer was started (kind 0) or stopped (kind 1) from an
// action that asked for it; the feedback's text is not in the checkout, so it shows nothing.
public final class TimerFeedbackTask implements Runnable {
    public final ActionRunnable owner;
    public final int kind;

    public TimerFeedbackTask(ActionRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
