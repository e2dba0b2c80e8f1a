/*
 * Supplies the stored login username or password for a preference item, chosen by type.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.LLoginActivity;

public final class LoginTextProvider extends BasePreferenceItem {

    public final int type;
    public final LLoginActivity activity;

    public LoginTextProvider(LLoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final String getValue() {
        // Type 0 gives the username and any other value the password, read from preferences on
        // every call.
        switch (type) {
            case 0:
                return UserPreferences.getInstance(activity.getApplicationContext()).getLAccountUsername();
            default:
                return UserPreferences.getInstance(activity.getApplicationContext()).getLAccountPassword();
        }
    }

    @Override
    public final boolean isHintMode() {
        // Neither field is shown as a hint.
        switch (type) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
