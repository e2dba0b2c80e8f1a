package unnamed;

import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;

/**
 * Stores the text entered in one field of the home automation action screen, with kind choosing
 * the field: 0 id, 1 request body, 2 event name, 3 server URL, any other the token.
 */
public final class HomeAssistantValueHandler extends TextHandler {

    public final int kind;
    public final ButtonHomeAssistantActivity activity;

    public HomeAssistantValueHandler(ButtonHomeAssistantActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleText(String state) {
        AutomationAction settings = activity.settings;
        switch (kind) {
            case 0:
                settings.setHttpUrlId(state);
                return;
            case 1:
                settings.setHttpRequestBody(state);
                return;
            case 2:
                settings.setEventName(state);
                return;
            case 3:
                settings.setHttpRequestUrl(state);
                return;
            default:
                settings.setHttpToken(state);
        }
    }
}
