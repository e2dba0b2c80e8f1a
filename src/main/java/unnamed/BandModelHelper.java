package unnamed;

import android.content.Context;

/**
 * Licence state behind the PRO badges of the app settings screen and the sleep heart filter. The
 * state comes from the app's stored licence (LicenseChecker2). bandModelCode and stateOf give, for
 * each index a caller uses, the value that the caller compares with.
 */
public final class BandModelHelper {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static BandModelHelper instance = new BandModelHelper();

    public int state = 0;

    /**
     * Indexes 31, 51, 66, 76 and 78 stand for a licensed app; any other index for an unlicensed
     * one.
     */
    public static int bandModelCode(int index) {
        switch (index) {
            case 31:
            case 51:
            case 66:
            case 76:
            case 78:
                return LICENSED;
            default:
                return UNLICENSED;
        }
    }

    /**
     * Index 10 stands for an unlicensed app; any other index for a licensed one.
     */
    public static int stateOf(int index) {
        return index == 10 ? UNLICENSED : LICENSED;
    }

    public final int getBandModel(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getState(Context context) {
        return getBandModel(context);
    }
}
