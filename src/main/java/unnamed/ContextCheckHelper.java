package unnamed;

import android.util.Log;

/**
 * Logs the failures of the app's checks that are caught and let pass (a stream whose checksum
 * does not verify on close).
 */
public final class ContextCheckHelper {
    private ContextCheckHelper() {
    }

    public static void log(String message) {
        Log.w(RandomTokens.TOKEN, String.valueOf(message));
    }
}
