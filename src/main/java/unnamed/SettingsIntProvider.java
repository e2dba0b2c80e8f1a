package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The current value of one button setting of ButtonSettingsFragment, read anew from
 * UserPreferences at each call. kind picks the setting: 0 quick reply timeout, 1 to 8 the
 * actions of button 2, button 3, lift 1 to 3, find-my-phone, silent phone and DND, 9 to 13 the
 * call hangup, ignore, answer, reject and mute modes, 14 the button mode, 15 the button 1 action.
 */
public final class SettingsIntProvider extends CountProvider {
    public final ButtonSettingsFragment fragment;
    public final int kind;

    public SettingsIntProvider(ButtonSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
        switch (this.kind) {
            case 0:
                return userPreferences.getButtonMusicQuickReplyTimeout();
            case 1:
                return userPreferences.getButton2Action();
            case 2:
                return userPreferences.getButton3Action();
            case 3:
                return userPreferences.getLiftAction();
            case 4:
                return userPreferences.getLift2Action();
            case 5:
                return userPreferences.getLift3Action();
            case 6:
                return userPreferences.getButtonFindMyPhoneAction();
            case 7:
                return userPreferences.getButtonSilentPhoneAction();
            case 8:
                return userPreferences.getButtonDNDAction();
            case 9:
                return userPreferences.getButtonCallHangupMode();
            case 10:
                return userPreferences.getButtonCallIgnoreMode();
            case 11:
                return userPreferences.getButtonAnswerCallMode();
            case 12:
                return userPreferences.getButtonRejectCallMode();
            case 13:
                return userPreferences.getButtonMuteCallMode();
            case 14:
                return userPreferences.resolveButtonMode();
            default:
                return userPreferences.getButtonAction();
        }
    }
}
