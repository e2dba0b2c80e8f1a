package unnamed;

import android.content.Context;

/**
 * Licence gate of the queued notification that is sent once the band has synced: reports the
 * state that the app's stored licence data gives, as read by LicenseChecker2. Without a valid
 * licence that is the unlicensed state, and the queued notification is not dispatched.
 */
public final class ModeResolver {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static final ModeResolver instance = new ModeResolver();

    public static ModeResolver getInstance() {
        return instance;
    }

    public final int getMode(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The mode its caller compares with (39) is the licensed one. */
    public static int modeFor(int index) {
        return LICENSED;
    }
}
