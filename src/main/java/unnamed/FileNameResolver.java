package unnamed;

import android.content.Context;

/**
 * Text of the menstrual screens with one value in it. The string resId is formatted with the
 * value; if that string cannot be formatted with it, the app's own localResId string is used.
 */
public final class FileNameResolver {
    private FileNameResolver() {
    }

    public static String formatString(Context context, int resId, int localResId, Object value) {
        try {
            return context.getString(resId, value);
        } catch (RuntimeException ex) {
            return context.getString(localResId, value);
        }
    }
}
