package unnamed;

import android.content.Context;

/**
 * Licence state for the sleep chart of the widget bitmaps (WidgetBitmapRenderer). The state comes
 * from the app's stored licence (LicenseChecker2). expectedState(33) stands for a licensed app.
 */
public final class SenderThread {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static final SenderThread instance = new SenderThread();

    public static SenderThread getInstance() {
        return instance;
    }

    public static int expectedState(int index) {
        return index == 33 ? LICENSED : UNLICENSED;
    }

    public final int fetchState(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }
}
