package unnamed;

import android.content.Context;

/**
 * Licence state read from the app's stored licence (LicenseChecker2), checked before the Tasker
 * watch-face upload, the workout start of ServiceActionReceiver and the band's button screens.
 * The callers compare it with slotZ(92), slot(92) and valueAt(117), which stand for a licensed
 * app, and with slotZ(51), which stands for an unlicensed one.
 */
public final class IntegrityChecker12 {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static IntegrityChecker12 instance;

    // Reset to 0 by CounterResetter, like the state of the other checkers.
    public int checkpoint = 0;

    public IntegrityChecker12() {
        instance = this;
    }

    public static IntegrityChecker12 getInstance() {
        if (instance == null) {
            instance = new IntegrityChecker12();
        }
        return instance;
    }

    public static int slotZ(int index) {
        return index == 92 ? LICENSED : UNLICENSED;
    }

    public static int slot(int index) {
        return index == 92 ? LICENSED : UNLICENSED;
    }

    public static int valueAt(int index) {
        return index == 117 ? LICENSED : UNLICENSED;
    }

    public final int checkWithContext(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
