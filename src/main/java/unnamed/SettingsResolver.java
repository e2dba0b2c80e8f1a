package unnamed;

import android.content.Context;

/**
 * Licence gate of the app notification rules: reports the state that the app's stored licence
 * data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed state,
 * which differs from the expected (licensed) one, so a new rule is flagged.
 */
public final class SettingsResolver {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;

    public static SettingsResolver instance;

    // Reset to 0 by ResetCounterTask, like the state of the other checkers.
    public int state = 0;

    public SettingsResolver() {
        instance = this;
    }

    public final int resolveSettings(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public static SettingsResolver getInstance() {
        if (instance == null) {
            new SettingsResolver();
        }
        return instance;
    }

    /** The licence state under which a notification task of the given app is sent. */
    public final int evaluateFlag(Context context, String packageName) {
        return resolveSettings(context);
    }

    /** getOffsetAt(122) stands for the unlicensed state. */
    public static int getOffsetAt(int index) {
        return index == 122 ? UNLICENSED : LICENSED;
    }

    /** The state its caller expects (70) is the licensed one. */
    public static int expectedSettings(int index) {
        return LICENSED;
    }
}
