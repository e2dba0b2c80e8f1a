/*
 * Handles a selection for one of nine action slots picked by mode. Each branch stores the selected
 * type as that slot's action in UserPreferences, saves the preferences, and then the fragment
 * redraws that slot's row with a slot id and value. Modes 0, 5, 6, 7 and the default also log the
 * selected type first.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceSetter extends BaseEventListener {
    public final int mode;
    public final ButtonSettingsFragment screen;

    public PreferenceSetter(ButtonSettingsFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        ButtonSettingsFragment fragment;
        UserPreferences instance;
        int buttonId;
        int value;

        // Slot ids per mode: 0 gives 2, 1 gives 3, 2 to 4 give 90 to 92, 5 to 7 give 101 to 103,
        // and any other mode gives 1.
        switch (this.mode) {
            case 0:
                fragment = this.screen;
                AnalyticsLogger.logItem(fragment.getContext(), new String(new byte[]{}), String.valueOf(selectable.getType()));
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButton2Action(selectable.getType());
                // Saving happens before the row redraw, so the row is built after the stored value
                // changes.
                instance.savePreferences(fragment.getContext());
                buttonId = 2;
                value = selectable.getType();
                break;
            case 1:
                fragment = this.screen;
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButton3Action(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 3;
                value = selectable.getType();
                break;
            case 2:
                fragment = this.screen;
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setLiftAction(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 90;
                // The lift branches pass the value read back from preferences, not the raw
                // selection, to the row.
                value = instance.getLiftAction();
                break;
            case 3:
                fragment = this.screen;
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setLift2Action(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 91;
                value = instance.getLift2Action();
                break;
            case 4:
                fragment = this.screen;
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setLift3Action(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 92;
                value = instance.getLift3Action();
                break;
            case 5:
                fragment = this.screen;
                AnalyticsLogger.logItem(fragment.getContext(), new String(new byte[]{}), String.valueOf(selectable.getType()));
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButtonFindMyPhoneAction(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 101;
                value = selectable.getType();
                break;
            case 6:
                fragment = this.screen;
                AnalyticsLogger.logItem(fragment.getContext(), new String(new byte[]{}), String.valueOf(selectable.getType()));
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButtonSilentPhoneAction(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 102;
                value = selectable.getType();
                break;
            case 7:
                fragment = this.screen;
                AnalyticsLogger.logItem(fragment.getContext(), new String(new byte[]{}), String.valueOf(selectable.getType()));
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButtonDNDAction(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 103;
                value = selectable.getType();
                break;
            // Unknown modes fall through to the main button action with slot id 1.
            default:
                fragment = this.screen;
                AnalyticsLogger.logItem(fragment.getContext(), new String(new byte[]{}), String.valueOf(selectable.getType()));
                instance = UserPreferences.getInstance(fragment.getContext());
                instance.setButtonAction(selectable.getType());
                instance.savePreferences(fragment.getContext());
                buttonId = 1;
                value = selectable.getType();
                break;
        }

        // The true flag and rootView are passed the same way for every slot.
        fragment.setupButtonRow(true, fragment.rootView, buttonId, value);
    }
}
