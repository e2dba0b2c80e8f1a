package unnamed;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The settings screen whose primary or secondary picker value TaskDispatcher2 (kinds 20 and the
 * default) stores. Nothing creates those kinds, so it only holds the screen it is given.
 */
public final class SettingsPickerHolder {
    public final SettingsActivity activity;

    public SettingsPickerHolder(SettingsActivity activity) {
        this.activity = activity;
    }
}
