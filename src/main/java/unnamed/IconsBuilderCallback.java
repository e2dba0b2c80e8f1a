package unnamed;

/**
 * Holds the notification-icons builder screen for MapInitRunnable kinds 12 and 14, which close
 * it. No code creates it yet.
 */
public final class IconsBuilderCallback {
    public final ActivityRef holder;

    public IconsBuilderCallback(ActivityRef holder) {
        this.holder = holder;
    }
}
