package unnamed;

// The OK of a notice that BackgroundTask2 shows (kind 27, from its kind 1, which nothing in the
// checkout creates); what it does after the notice is not shown, so it only closes it.
public final class AlertAction implements Runnable {
    public final Object owner;
    public final int kind;

    public AlertAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
