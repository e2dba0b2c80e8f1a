package unnamed;

import android.content.Context;

/**
 * Licence state for the Tasker edit screens and the PRO badges of the app list. The state comes
 * from the app's stored licence (LicenseChecker2). tableValueAt and tableValueIndexed give, for
 * each index a caller uses, the value that the caller compares with: tableValueAt(35) stands for
 * an unlicensed app and tableValueIndexed(7) for a licensed one.
 */
public final class AttributionTracker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static AttributionTracker instance = new AttributionTracker();

    public int state = 0;

    public static AttributionTracker getInstance() {
        return instance;
    }

    public static int tableValueAt(int index) {
        return index == 35 ? UNLICENSED : LICENSED;
    }

    public static int tableValueIndexed(int index) {
        return index == 7 ? LICENSED : UNLICENSED;
    }

    public final int readValue(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int refreshState(Context context) {
        return readValue(context);
    }
}
