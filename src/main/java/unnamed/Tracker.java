package unnamed;

import android.content.Context;

/**
 * Licence gate of the main screens: reports the state that the app's stored licence data gives,
 * as read by LicenseChecker2. Without a valid licence that is the unlicensed state.
 */
public final class Tracker {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static Tracker instance;
    public int state;

    public static synchronized Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public final int getLicenseState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return getLicenseState(context);
    }

    public final int getValue(Context context) {
        return getLicenseState(context);
    }

    public final int resolveState(Context context, boolean force) {
        return getLicenseState(context);
    }

    /**
     * The state a caller compares with, by the index it reads: 119 is the blocked state, the
     * other indexes callers read (27, 78, 120) the licensed one.
     */
    public static int readSlot(int index) {
        return index == 119 ? UNLICENSED : LICENSED;
    }

    public static int readSlotR(int index) {
        return readSlot(index);
    }

    public static int statusCode(int index) {
        return readSlot(index);
    }

    public static int stateCode(int index) {
        return readSlot(index);
    }
}
