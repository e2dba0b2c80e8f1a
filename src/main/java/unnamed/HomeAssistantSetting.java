/*
 * Preference item that shows one Home Assistant setting, picked by its type code and read from the
 * UserPreferences instance obtained through the activity's application context.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;

public final class HomeAssistantSetting extends BasePreferenceItem {
    public final int type;
    /**
     * Only used here to reach the application context for UserPreferences.
     */
    public final HomeAssistantActivity activity;

    /**
     * 0: ha address
     * 1: ha token
     * 2: entity name
     */

    public HomeAssistantSetting(HomeAssistantActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public boolean isHintMode() {
        // Every type returns false, so the value is never shown as a hint.
        switch (type) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public String getValue() {
        // Any code other than 0 or 1, including values outside the documented range, falls through
        // to the entity name.
        switch (type) {
            case 0:
                return UserPreferences.getInstance(activity.getApplicationContext()).getHomeAssistantUrl();
            case 1:
                return UserPreferences.getInstance(activity.getApplicationContext()).getHomeAssistantToken();
            default:
                return UserPreferences.getInstance(activity.getApplicationContext()).getHomeAssistantEntityName();
        }
    }


}
