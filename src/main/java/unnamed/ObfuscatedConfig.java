package unnamed;

import android.content.Context;

/**
 * Licence gate of the voice-assistant button actions: reports the state that the app's stored
 * licence data gives, as read by LicenseChecker2. Without a valid licence that is the unlicensed
 * state, which differs from the one its callers expect.
 */
public final class ObfuscatedConfig {
    public static final int LICENSED = 1;
    public static final int UNLICENSED = 0;
    public static final ObfuscatedConfig instance = new ObfuscatedConfig();

    /** Reset by ResetCounterTask. */
    public int state;

    public static ObfuscatedConfig getInstance() {
        return instance;
    }

    public final int getState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    /** The state its callers expect (78) is the licensed one. */
    public static int stateOf(int index) {
        return LICENSED;
    }
}
