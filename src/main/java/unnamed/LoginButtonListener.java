/*
 * Handles one click on the licence account screen, chosen by the mode fixed at construction.
 * Logging out blanks both account fields in the stored UserPreferences and saves them before the
 * screen is updated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * The buttons of the licence account screen: 0 logs in, 1 logs out, 2 opens the help page.
 * The licence server is not part of this program, so a login is always refused; logging out
 * clears the stored account.
 */
public final class LoginButtonListener implements View.OnClickListener {
    public final LLoginActivity activity;
    public final int mode;

    public LoginButtonListener(LLoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        LLoginActivity activity = this.activity;
        switch (this.mode) {
            // Mode 0 only shows the failure toast: no input is read and nothing is stored.
            case 0:
                Toast.makeText(activity, activity.getString(R.string.account_login_failed), Toast.LENGTH_LONG).show();
                return;
            case 1: {
                // Both account fields are set to empty strings and saved through the application
                // context, so the cleared account lasts beyond this activity.
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                LLoginActivity.setPreferenceField(userPreferences, "lAccountUsername", "");
                LLoginActivity.setPreferenceField(userPreferences, "lAccountPassword", "");
                userPreferences.savePreferences(activity.getApplicationContext());
                TextView username = activity.findViewById(R.id.textViewAccountUsernameValue);
                // The username view is null-checked before it is blanked. The password display is
                // then masked, and the logout button is hidden with GONE, so it takes no space.
                if (username != null) {
                    username.setText("");
                }
                activity.maskPasswordDisplay();
                activity.findViewById(R.id.buttonLogout).setVisibility(View.GONE);
                return;
            }
            case 2:
                // The page address is the system tag, then the account login help path and the
                // current language code; a code of en ends it with help/account_login.php?lang=en.
                WebBrowserActivity.startBrowserActivity(activity, activity.getString(R.string.help),
                        AppStrings.getSystemTag() + "help/account_login.php?lang=" + AppUtils2.getLanguageCode());
                return;
            // Any other mode does nothing.
            default:
                return;
        }
    }
}
