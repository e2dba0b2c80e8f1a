package unnamed;

/**
 * One of the app's licence checkers. The only use of it in this checkout is ResetCounterTask,
 * which sets its check counter back to 0 like that of the other checkers; the check that would
 * read it is not in the checkout.
 */
public final class ScreenChecker {
    public static ScreenChecker instance;

    // Reset to 0 by ResetCounterTask.
    public int state = 0;

    public ScreenChecker() {
        instance = this;
    }
}
