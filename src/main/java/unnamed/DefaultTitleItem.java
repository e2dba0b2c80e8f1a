package unnamed;

import com.mc.amazfit1.R;
import com.mc.miband1.model.PlainNotification;

public final class DefaultTitleItem extends BasePreferenceItem<String> {
    public boolean defaultUsed;
    public final AppSettingsBaseActivity activity;
    public final int mode;

    public DefaultTitleItem(final AppSettingsBaseActivity activity, final int mode) {
        this.defaultUsed = false;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Mode 0 shows the rule name, or the app name in brackets when it is empty. Other modes show
     * the Alexa filter, or the first zenmode_array entry when it is empty.
     */
    @Override
    public final String getValue() {
        if (this.mode == 0) {
            final String ruleName = this.activity.ruleName;
            if (ruleName.isEmpty()) {
                String s = this.activity.app.getAppName();
                if (this.activity.app instanceof PlainNotification) {
                    s = s + " - " + this.activity.getString(R.string.app_custom_title);
                }
                this.defaultUsed = true;
                // A display name of "Mail" gives "(Mail)".
                return StringUtils.concat("(", s, ")");
            }
            return ruleName;
        }
        String title = this.activity.alexaFilter;
        if (title.isEmpty()) {
            try {
                title = this.activity.getResources().getStringArray(R.array.zenmode_array)[0];
            } catch (Exception e) {
                // Keep the empty title if the resource is unavailable
            }
            // Marked as default even when the resource lookup fails and the title stays empty.
            this.defaultUsed = true;
        }
        return title;
    }

    @Override
    public boolean isHintMode() {
        return this.defaultUsed;
    }
}
