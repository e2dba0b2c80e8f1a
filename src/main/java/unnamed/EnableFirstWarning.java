package unnamed;

/**
 * The OK of the notice that calls must be enabled first: it only closes the dialog, and the
 * settings stay as they are until the user enables a call type.
 */
public final class EnableFirstWarning implements Runnable {
    @Override
    public final void run() {
    }
}
