package unnamed;

/**
 * Cancel callback of MultiModeCheckedListener's confirmations: the "are you sure" dialog of the heart monitor
 * switch and the progress dialog that runs the change. kind is the listener's mode. Nothing in the checkout shows
 * what a cancel does beyond leaving the switch as the listener already set it, so it changes nothing.
 */
public final class ToggleCallback implements Runnable {
    public final MultiModeCheckedListener listener;
    public final int kind;

    public ToggleCallback(MultiModeCheckedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
