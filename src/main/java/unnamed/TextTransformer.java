package unnamed;

import android.content.Context;

// The text transformation that notification text goes through unless the user turns it off
// (WritePhoneNotificationAction); its rules are not in the checkout, so the text passes unchanged.
public final class TextTransformer {
    public static TextTransformer instance;

    public static synchronized TextTransformer getInstance() {
        if (instance == null) {
            instance = new TextTransformer();
        }
        return instance;
    }

    public final String transform(Context context, String text) {
        return text;
    }
}
