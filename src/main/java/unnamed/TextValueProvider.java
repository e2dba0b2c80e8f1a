package unnamed;

import com.mc.miband1.ui.button.IFTTTWebhookActivity;

/**
 * Stores the text entered in a text field of the webhook screen: kind 0 the event name, any other
 * kind the API key.
 */
public final class TextValueProvider extends TextHandler {

    public final int kind;
    public final IFTTTWebhookActivity activity;

    public TextValueProvider(IFTTTWebhookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleText(String state) {
        if (kind == 0) {
            activity.buttonAction.setEventName(state);
        } else {
            activity.buttonAction.setApikey(state);
        }
    }
}
