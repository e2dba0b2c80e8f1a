package unnamed;

import android.view.View;

/**
 * A settings page shown in a view: ChoiceSelectionHandler (kind 7) reaches the context through its
 * view to store the band menu always-on-display choice.
 */
public final class SettingsPageHolder {
    public final View view;

    public SettingsPageHolder(View view) {
        this.view = view;
    }
}
