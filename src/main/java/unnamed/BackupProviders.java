package unnamed;

import android.content.Context;

// Readies the backup targets before a user-started backup (SettingsActionRunnable2 1); the targets are not in the checkout and the automatic backup runs without this step, so it does nothing.
public final class BackupProviders {
    private BackupProviders() {
    }

    public static void initialize(Context context) {
    }
}
