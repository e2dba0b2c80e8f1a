package unnamed;

/**
 * The shared default that SettingsContract names as DEFAULT_VALUE; it has no state of its own.
 */
public final class DefaultTimeSource {
    public static final DefaultTimeSource INSTANCE = new DefaultTimeSource();

    private DefaultTimeSource() {
    }
}
