package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Back on the settings screen saves the settings and closes it, like the Up arrow.
 */
public final class SettingsBackPressedCallback extends OnBackPressedCallback {
    public final SettingsActivity activity;
    public final int id;

    public SettingsBackPressedCallback(SettingsActivity activity, int id) {
        super(true);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.saveAndFinish();
    }
}
