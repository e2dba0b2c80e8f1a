package unnamed;

/**
 * A callback with nothing left to do: kind 6 is the OK of the wrong auth key notice, which only
 * closes the dialog, and kind 7 follows a billing reconnect, whose purchases the listener hears
 * about on its own.
 */
public final class CallbackAction implements Runnable {
    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
