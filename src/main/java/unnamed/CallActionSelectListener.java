package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Stores the button action picked for one call picker (same kinds as CallActionClickListener).
 * The hang-up and ignore pickers then refresh their warning and the SMS text row, which depend
 * on those modes.
 */
public final class CallActionSelectListener extends IntAction {
    public final int kind;
    public final SettingsCallFragment fragment;

    public CallActionSelectListener(SettingsCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * position is the picked row; the hang-up and ignore lists start at mode 1, the others at 0.
     * Nothing picked (-1) changes nothing.
     */
    @Override
    public final void run2(int position) {
        if (position < 0) {
            return;
        }
        int value = this.kind >= 3 ? position + 1 : position;
        UserPreferences prefs = UserPreferences.getInstance(this.fragment.getContext());
        switch (this.kind) {
            case 0:
                prefs.setButtonAnswerCallMode(value);
                break;
            case 1:
                prefs.setButtonRejectCallMode(value);
                break;
            case 2:
                prefs.setButtonMuteCallMode(value);
                break;
            case 3:
                prefs.setButtonCallHangupMode(value);
                break;
            default:
                prefs.setButtonCallIgnoreMode(value);
                break;
        }
        prefs.savePreferences(this.fragment.getContext());
        if (this.kind >= 3 && this.fragment.rootView != null) {
            if (this.kind == 3) {
                this.fragment.setupHangupWarningView(this.fragment.rootView);
            } else {
                this.fragment.setupIgnoreWarningView(this.fragment.rootView);
            }
            this.fragment.setupHangupSmsViews(this.fragment.rootView);
        }
    }
}
