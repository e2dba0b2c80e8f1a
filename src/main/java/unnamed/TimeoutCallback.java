package unnamed;

/**
 * Told once when a TimeoutWatch runs out before it was cancelled.
 */
public interface TimeoutCallback {
    void onTimeout();
}
