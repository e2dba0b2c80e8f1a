package unnamed;

/**
 * Holds the Zepp OS apps menu screen for WorkoutActionRunnable kinds 21 and 22, which close it.
 * No code creates it yet.
 */
public final class AppsMenuHolder {
    public final ActivityRef holder;

    public AppsMenuHolder(ActivityRef holder) {
        this.holder = holder;
    }
}
