package unnamed;

/**
 * A protocol message that the settings messages hold twice (first and second, header and
 * footer). Its own fields are not read anywhere in this checkout; the shared default instance
 * stands for an unset message.
 */
public final class ProfileConfig2 implements BaseDiveSession {
    public static final ProfileConfig2 DEFAULT_INSTANCE = new ProfileConfig2();
    public static final ProfileConfig2 DEFAULT = DEFAULT_INSTANCE;
    public static final ProfileConfig2 defaultInstance = DEFAULT_INSTANCE;

    /**
     * The message has no required fields, so it is always complete.
     */
    public boolean isInitialized() {
        return true;
    }
}
