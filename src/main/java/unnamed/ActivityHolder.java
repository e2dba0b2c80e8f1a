package unnamed;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Holds the settings screen that a dialog button or a deferred task acts on once it runs.
 */
public final class ActivityHolder {
    public final SettingsActivity activity;

    public ActivityHolder(SettingsActivity activity) {
        this.activity = activity;
    }
}
