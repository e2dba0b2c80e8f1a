package unnamed;

import com.mc.miband1.ui.button.IFTTTWebhookActivity;

/**
 * Current value of a text field of the webhook screen: kind 0 the event name, any other kind the
 * API key. TextValueProvider stores the new text.
 */
public final class TextSelectListener extends BasePreferenceItem {

    public final int kind;
    public final IFTTTWebhookActivity activity;

    public TextSelectListener(IFTTTWebhookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final String getValue() {
        return kind == 0 ? activity.buttonAction.getEventName() : activity.buttonAction.getApikey();
    }
}
