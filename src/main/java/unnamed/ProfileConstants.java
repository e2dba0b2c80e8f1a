package unnamed;

/**
 * Constants of the activity-file messages.
 */
public final class ProfileConstants {
    /**
     * The invalid message number, which a message copied from no definition carries.
     */
    public static final int DEFAULT_PROFILE_ID = 0xFFFF;

    private ProfileConstants() {
    }
}
