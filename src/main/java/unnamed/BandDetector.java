package unnamed;

import android.content.Context;

/**
 * Licence gate of the device, integrations, tweaks and main tab screens: reports the state that
 * the app's stored licence data gives, as read by LicenseChecker2. Without a valid licence that is
 * the unlicensed state. The views tagged "extBand" (the extension badges) are hidden only in the
 * licensed state.
 */
public final class BandDetector {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    /** The flag is passed by every caller as false and does not change the state. */
    public final int detect(Context context, boolean flag) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkState(Context context, boolean flag) {
        return detect(context, flag);
    }

    /** The state that the callers compare with (117): the licensed one, which hides the badges. */
    public static int codeFor(int index) {
        return LICENSED;
    }

    public static int stateFor(int index) {
        return codeFor(index);
    }

    public static int code(int index) {
        return codeFor(index);
    }

    public static int lookupValue(int index) {
        return codeFor(index);
    }
}
