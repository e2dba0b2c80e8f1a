package unnamed;

import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;

// Routes an int value to one of the activity's settings setters, chosen by index.
public final class QuickReplyAiSettingsListener extends IntAction {
    public final int index;
    public final QuickReplyAiSettingsActivity activity;

    public QuickReplyAiSettingsListener(QuickReplyAiSettingsActivity activity, int i) {
        super();
        this.index = i;
        this.activity = activity;
    }

    /**
     * Index 0 sets the tone and index 1 the reply length. Any other index, including a negative
     * one, sets the emoji use.
     */
    @Override
    public final void run2(int value) {
        switch (this.index) {
            case 0:
                this.activity.settings.setTone(value);
                return;
            case 1:
                this.activity.settings.setReplyLength(value);
                return;
            default:
                this.activity.settings.setEmojiUse(value);
                return;
        }
    }
}
