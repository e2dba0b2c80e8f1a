package unnamed;

import android.content.Context;

/**
 * Licence state for the sleep chart case of the widget bitmaps (WidgetBitmapRenderer). The state
 * comes from the app's stored licence (LicenseChecker2). expectedState(60) stands for a licensed
 * app.
 */
public final class SleepSettings {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static final SleepSettings instance = new SleepSettings();

    public static SleepSettings getInstance() {
        return instance;
    }

    public static int expectedState(int index) {
        return index == 60 ? LICENSED : UNLICENSED;
    }

    public final int fetchState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
