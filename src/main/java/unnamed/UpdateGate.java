package unnamed;

import android.content.Context;

/**
 * Licence gate of the workout import: reports the state that the app's stored licence data
 * gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state, and
 * imported workouts keep their default types instead of the user's chosen ones.
 */
public final class UpdateGate {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    private static final UpdateGate INSTANCE = new UpdateGate();

    public static UpdateGate getInstance() {
        return INSTANCE;
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The states its callers compare with (123 and 76) are the blocked state. */
    public static int getSlotValue6(int index) {
        return UNLICENSED;
    }
}
