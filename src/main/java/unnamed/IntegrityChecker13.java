package unnamed;

import android.content.Context;

/**
 * Licence state for the pro options of the call settings (calls priority, muted calls, repeated
 * missed calls, night time). The state comes from the app's stored licence (LicenseChecker2).
 * bytePickAt(91) stands for an unlicensed app.
 */
public final class IntegrityChecker13 {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int bytePickAt(int index) {
        return index == 91 ? UNLICENSED : LICENSED;
    }

    public final int checkStatusU(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getLockState(Context context) {
        return checkStatusU(context);
    }
}
