package unnamed;

import android.content.Context;

/**
 * Licence gate of the per-contact icon key in an encrypted notification payload
 * (WriteIconTextDisplayAction.buildEncryptAction): reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state.
 */
public final class ContactIconGate {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public final int getVersion(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /**
     * The state its caller compares with (112): the contact key is added only when the state
     * differs from it, so it is the unlicensed one.
     */
    public static int codeOf(int index) {
        return UNLICENSED;
    }
}
