package unnamed;

/**
 * Holds the morning-setup screen for MapInitRunnable kind 9, which closes it. No code creates it
 * yet.
 */
public final class MorningSetupCallback {
    public final ActivityRef holder;

    public MorningSetupCallback(ActivityRef holder) {
        this.holder = holder;
    }
}
