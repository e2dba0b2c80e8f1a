package unnamed;

import android.content.Context;

/**
 * Flags in the "dbinit" preferences that remember which database migrations are done.
 */
public final class PermissionHelper2 {
    public static boolean hasFlag(Context context, String key) {
        return context.getSharedPreferences("dbinit", 0).getBoolean(key, false);
    }

    public static void setFlag(Context context, String key) {
        context.getSharedPreferences("dbinit", 0).edit().putBoolean(key, true).apply();
    }
}
