package unnamed;

import android.text.TextUtils;

import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;

/**
 * Index picks the field: 0 id, 1 request body, 2 event name, 3 server URL, any other the token.
 */
public final class HomeAssistantSource extends BasePreferenceItem {
    public final int index;
    public final ButtonHomeAssistantActivity activity;

    public HomeAssistantSource(ButtonHomeAssistantActivity buttonHomeAssistantActivity, int intrinsicIntIndex) {
        super();
        this.index = intrinsicIntIndex;
        this.activity = buttonHomeAssistantActivity;
    }

    @Override
    public final String getValue() {
        int index = this.index;
        ButtonHomeAssistantActivity activity = this.activity;
        switch (index) {
            case 0:
                return activity.settings.getHttpUrlId();
            case 1:
                // Types 126, 129 and 130 have a sample; any other type gives an empty string.
                if (this.isHintMode()) {
                    // No value set yet: show a sample payload for the selected action type
                    int defaultValue = ButtonHomeAssistantActivity.DEFAULT_VALUE;
                    int type = activity.actionType;
                    return type == 126 ? "{\n    \"state\": \"below_horizon\",\n    \"attributes\": {\n        \"next_rising\":\"2016-05-31T03:39:14+00:00\",\n        \"next_setting\":\"2016-05-31T19:16:42+00:00\"\n    }\n}" :
                            type == 129 ? "{\n    \"template\": \"Alex is at {{ states('device_tracker.alex') }}!\"\n}" :
                                    type == 130 ? "{ \"name\": \"SetTimer\", \"data\": { \"seconds\": \"30\" } }" : "";
                } else {
                    return activity.settings.getHttpRequestBody();
                }
            case 2:
                return activity.settings.getEventName();
            case 3:
                return activity.settings.getHttpRequestUrl();
            default:
                return activity.settings.getHttpToken();
        }
    }

    @Override
    public final boolean isHintMode() {
        // Only the request body shows a sample as a hint while it is empty.
        switch (index) {
            case 1:
                return TextUtils.isEmpty(activity.settings.getHttpRequestBody());
            default:
                return false;
        }
    }
}
