/*
 * Click listener that opens the fragment's action editor for one configurable trigger, picked by
 * type. Types 0 to 7 map to the second and third buttons, three lift actions, and the find-phone,
 * silent-phone and do-not-disturb buttons; any other type maps to the main button action. Each
 * case pairs the stored action with a fixed code, passed as the editor's second argument.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int type;
    public final UserPreferences userPreferences;
    public final ButtonSettingsFragment fragment;

    public PreferenceClickListener(ButtonSettingsFragment buttonSettingsFragment, UserPreferences userPreferences, int i) {
        this.type = i;
        this.userPreferences = userPreferences;
        this.fragment = buttonSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        UserPreferences userPreferences = this.userPreferences;
        ButtonSettingsFragment buttonSettingsFragment = this.fragment;
        // The codes are 1 to 3 for buttons, 90 to 92 for lift actions and 101 to 103 for the phone
        // actions; e.g. type 3 opens getLift2Action with 91. Actions are read at click time, so
        // the editor gets the current stored value.
        switch (i) {
            case 0:
                buttonSettingsFragment.openActionEditor(userPreferences.getButton2Action(), 2);
                return;
            case 1:
                buttonSettingsFragment.openActionEditor(userPreferences.getButton3Action(), 3);
                return;
            case 2:
                buttonSettingsFragment.openActionEditor(userPreferences.getLiftAction(), 90);
                return;
            case 3:
                buttonSettingsFragment.openActionEditor(userPreferences.getLift2Action(), 91);
                return;
            case 4:
                buttonSettingsFragment.openActionEditor(userPreferences.getLift3Action(), 92);
                return;
            case 5:
                buttonSettingsFragment.openActionEditor(userPreferences.getButtonFindMyPhoneAction(), 101);
                return;
            case 6:
                buttonSettingsFragment.openActionEditor(userPreferences.getButtonSilentPhoneAction(), 102);
                return;
            case 7:
                buttonSettingsFragment.openActionEditor(userPreferences.getButtonDNDAction(), 103);
                return;
            default:
                buttonSettingsFragment.openActionEditor(userPreferences.getButtonAction(), 1);
                return;
        }
    }
}
