package unnamed;

import android.content.Context;

/**
 * Licence state for the Tasker settings PRO views, the timer switch, quick note shortcuts, the
 * date range of ActionTask2 and widget charts. The state comes from the app's stored licence (LicenseChecker2).
 * codeOf(105), computeL(71) and expectedState(5) stand for a licensed app; gateCode(114) and
 * computeB(31), whose match makes ActionTask2 offer the purchase, for an unlicensed one.
 */
public final class BroadcastGate {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static BroadcastGate instance = new BroadcastGate();

    public int state = 0;

    public static BroadcastGate getInstance() {
        return instance;
    }

    public static int codeOf(int index) {
        return index == 105 ? LICENSED : UNLICENSED;
    }

    public static int computeL(int index) {
        return index == 71 ? LICENSED : UNLICENSED;
    }

    public static int computeB(int index) {
        return index == 31 ? UNLICENSED : LICENSED;
    }

    public static int expectedState(int index) {
        return index == 5 ? LICENSED : UNLICENSED;
    }

    public static int gateCode(int index) {
        return index == 114 ? UNLICENSED : LICENSED;
    }

    public final int refresh(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
