package unnamed;

import android.app.Activity;

// Applies a screen style to an activity right after its layout is set (the ZeppOS wizard and the custom vibration screen, with the default style); what the style changes is not in the checkout, so it changes nothing.
public final class ScreenHelper {
    public static final int DEFAULT = 0;

    private ScreenHelper() {
    }

    public static int getDefault() {
        return DEFAULT;
    }

    public static void apply(Activity activity, int style) {
    }
}
