package unnamed;

import android.text.TextUtils;

import com.mc.miband1.ui.button.ButtonHomeAssistantActivity;

/**
 * Index picks the field: 0 entity id, 1 token, 2 service name, 3 domain, any other payload.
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
                return activity.settings.getEntityId();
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
                    return activity.settings.getToken();
                }
            case 2:
                return activity.settings.getServiceName();
            case 3:
                return activity.settings.getDomain();
            default:
                return activity.settings.getPayload();
        }
    }

    @Override
    public final boolean isHintMode() {
        // Only index 1 can report empty; every other index always reports a value.
        switch (index) {
            case 1:
                return TextUtils.isEmpty(activity.settings.getToken());
            default:
                return false;
        }
    }
}
