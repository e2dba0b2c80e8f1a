package unnamed;

/**
 * Holds the screen whose progress bar a ProgressReporter moves while a transfer runs.
 */
public final class ProgressHost {
    public final ProgressActivity activity;

    public ProgressHost(ProgressActivity activity) {
        this.activity = activity;
    }
}
