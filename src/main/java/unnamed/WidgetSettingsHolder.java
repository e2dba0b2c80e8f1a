package unnamed;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Holds the settings screen that a chosen value goes back to; ActionConsumer kind 10 sets the
 * weekend days on it. Nothing in this checkout creates it yet.
 */
public final class WidgetSettingsHolder {
    public final SettingsActivity activity;

    public WidgetSettingsHolder(SettingsActivity activity) {
        this.activity = activity;
    }
}
