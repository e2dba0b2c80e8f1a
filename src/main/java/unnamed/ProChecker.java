package unnamed;

import android.content.Context;

/**
 * Licence state for the incoming call and reminder settings screens. The state comes from the
 * app's stored licence (LicenseChecker2). levelFor(19) stands for a licensed app (the PRO badges
 * are hidden) and codeFor(81) for an unlicensed one (pro-only patterns are reverted).
 */
public final class ProChecker {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static int levelFor(int index) {
        return index == 19 ? LICENSED : UNLICENSED;
    }

    public static int codeFor(int index) {
        return index == 81 ? UNLICENSED : LICENSED;
    }

    public final int check(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int getLevel(Context context) {
        return check(context);
    }
}
