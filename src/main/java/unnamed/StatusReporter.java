package unnamed;

/**
 * Holds the status listener that ContextRunnable kind 2 hands a status code to; the listener may
 * be null.
 */
public final class StatusReporter {
    public final StatusListener listener;

    public StatusReporter(StatusListener listener) {
        this.listener = listener;
    }
}
