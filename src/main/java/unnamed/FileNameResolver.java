package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Text of the menstrual screens with values in it. The string resId is formatted with the
 * values; if that string cannot be formatted with them, the app's own localResId string is used.
 */
public final class FileNameResolver {
    private FileNameResolver() {
    }

    public static String formatString(Context context, int resId, int localResId, Object... values) {
        try {
            return context.getString(resId, values);
        } catch (RuntimeException ex) {
            return context.getString(localResId, values);
        }
    }

    /**
     * The name of the file behind a URI: the display name its provider gives, or the URI's last
     * path segment when the provider gives none (a file URI, for example).
     */
    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            }
        }
        return uri.getLastPathSegment();
    }
}
