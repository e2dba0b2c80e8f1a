package unnamed;

/**
 * Runs a held action when a dialog button is pressed, on the thread that presses it, as the
 * caller would have run it without the dialog.
 */
public final class RunnableInvoker implements Runnable {
    public final Runnable action;
    public final int kind;

    public RunnableInvoker(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.action.run();
    }
}
