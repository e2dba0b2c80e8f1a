package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

/**
 * The value that the watch password prompt (PasswordDialogHelper) starts with: the password
 * stored so far, kind 1 for the button requests of the watch app, kind 0 for its notification
 * requests.
 */
public final class PasswordCallback extends BasePreferenceItem {
    public final Context context;
    public final int kind;

    public PasswordCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final String getValue() {
        UserPreferences userPreferences = UserPreferences.getInstance(this.context);
        return this.kind == 1 ? userPreferences.getZeppOSButtonPwd() : userPreferences.getZeppOSNotifPwd();
    }
}
