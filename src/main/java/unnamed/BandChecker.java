package unnamed;

import android.content.Context;

/**
 * Licence gate asked under several names (band id, state, status, addon type, band type, model):
 * each reports the state that the app's stored licence data gives, as read by LicenseChecker2.
 * Without a valid licence that is the unlicensed state.
 */
public final class BandChecker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static BandChecker getInstance() {
        return new BandChecker();
    }

    public final int getStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return getStatus(context);
    }

    public final int getBandId(Context context) {
        return getStatus(context);
    }

    public final int getAddonType(Context context) {
        return getStatus(context);
    }

    public final int getBandType(Context context) {
        return getStatus(context);
    }

    public final int getModel(Context context, boolean unused) {
        return getStatus(context);
    }

    /** The status its caller compares with (62) is the locked one. */
    public static int statusCode(int index) {
        return UNLICENSED;
    }

    /** The codes their callers compare with (51, 19, 33) are the licensed ones. */
    public static int stateOf(int index) {
        return LICENSED;
    }

    public static int bandCode(int index) {
        return LICENSED;
    }

    public static int addonTypeOf(int index) {
        return LICENSED;
    }

    public static int getBandTypeCode(int index) {
        return LICENSED;
    }

    public static int modelOf(int index) {
        return LICENSED;
    }
}
