package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The stored button action of one call picker of the call settings: 0 answer, 1 reject, 2 mute,
 * 3 hang up and 4 ignore.
 */
public final class CallActionClickListener extends CountProvider {
    public final int kind;
    public final SettingsCallFragment fragment;

    public CallActionClickListener(SettingsCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        switch (this.kind) {
            case 0:
                return prefs.getButtonAnswerCallMode();
            case 1:
                return prefs.getButtonRejectCallMode();
            case 2:
                return prefs.getButtonMuteCallMode();
            case 3:
                return prefs.getButtonCallHangupMode();
            default:
                return prefs.getButtonCallIgnoreMode();
        }
    }
}
