package unnamed;

import android.content.Context;

/**
 * Keeps the tokens of the external sync services in the "externalSync" preferences, where the
 * sync tasks read them.
 */
public final class ExternalSyncManager {
    private static final ExternalSyncManager INSTANCE = new ExternalSyncManager();

    private ExternalSyncManager() {
    }

    public static ExternalSyncManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stored as given; StravaSync reads it back under the same key.
     */
    public final void saveStravaToken(Context context, String token) {
        context.getSharedPreferences("externalSync", 0).edit().putString("stravaAccessToken", token).apply();
    }
}
