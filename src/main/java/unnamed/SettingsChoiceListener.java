/*
 * Serves as the int callback of a choice dialog on the band button page. run2 writes the picked
 * value through the setter that kind selects, saves all preferences with the fragment's context,
 * and only then redraws the dependent rows. Any kind outside 0 to 5 falls to the button mode
 * setter, so kind 6 and any larger number both set the button mode, but only kind 6 triggers the
 * layout update.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Stores the value picked for one button setting of ButtonSettingsFragment and refreshes the rows
 * that depend on it. kind: 0 quick reply timeout, 1 call hangup mode, 2 call ignore mode, 3
 * answer call mode, 4 reject call mode, 5 mute call mode, 6 button mode.
 */
public final class SettingsChoiceListener extends IntAction {
    public final ButtonSettingsFragment fragment;
    public final int kind;

    public SettingsChoiceListener(ButtonSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run2(int input) {
        ButtonSettingsFragment fragment = this.fragment;
        // Looked up on every call through the fragment's current context rather than held.
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        switch (this.kind) {
            case 0:
                userPreferences.setButtonMusicQuickReplyTimeout(input);
                break;
            case 1:
                userPreferences.setButtonCallHangupMode(input);
                break;
            case 2:
                userPreferences.setButtonCallIgnoreMode(input);
                break;
            case 3:
                userPreferences.setButtonAnswerCallMode(input);
                break;
            case 4:
                userPreferences.setButtonRejectCallMode(input);
                break;
            case 5:
                userPreferences.setButtonMuteCallMode(input);
                break;
            default:
                userPreferences.setButtonMode(input);
                break;
        }
        // Saving comes before the refresh below, so the rows are redrawn after the new value is
        // stored.
        userPreferences.savePreferences(fragment.getContext());
        switch (this.kind) {
            // Hangup and ignore modes both redraw their own warning, the hangup SMS row and the
            // answer-call rows; kinds 0, 3, 4 and 5 redraw nothing.
            case 1:
                fragment.updateHangupWarning(fragment.rootView);
                fragment.updateCallHangupSmsRow(fragment.rootView);
                fragment.setupAnswerCallRows(fragment.rootView);
                break;
            case 2:
                fragment.updateIgnoreWarning(fragment.rootView);
                fragment.updateCallHangupSmsRow(fragment.rootView);
                fragment.setupAnswerCallRows(fragment.rootView);
                break;
            // Only the button mode reshapes the page's layout.
            case 6:
                fragment.updateButtonLayoutByMode();
                break;
            default:
                break;
        }
    }
}
