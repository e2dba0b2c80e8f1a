package unnamed;

/**
 * The state of a future that was cancelled (FutureDelegate.state), and whether the cancel asked
 * to interrupt the running work.
 */
public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
