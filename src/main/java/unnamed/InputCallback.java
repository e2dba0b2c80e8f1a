package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * Takes the Runalyze sign-in typed into the text prompts. Kind 1 gets the user name and then asks
 * for the password, which kind 0 gets. Both are stored encrypted as hex under "externalSync", as
 * StringResultHandler stores them from the settings screen. Kinds 2 and 3 get the watch app's
 * password code instead.
 */
public final class InputCallback extends TextHandler {
    public final Context context;
    public final int kind;

    public InputCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void handleText(String text) {
        Context applicationContext = this.context.getApplicationContext();
        if (this.kind == 2 || this.kind == 3) {
            // The password code shown on the watch (PasswordDialogHelper): kind 3 for the button
            // requests of the watch app, kind 2 for its notification requests.
            UserPreferences userPreferences = UserPreferences.getInstance(applicationContext);
            if (this.kind == 3) {
                userPreferences.setZeppOSButtonPwd(text);
            } else {
                userPreferences.setZeppOSNotifPwd(text);
            }
            userPreferences.savePreferences(applicationContext);
            return;
        }
        try {
            String hex = HexAesCipher.toHex(HexAesCipher.createFallback().encrypt(text));
            SharedPreferences.Editor editor = applicationContext.getSharedPreferences("externalSync", 0).edit();
            editor.putString(this.kind == 1 ? "runalyzeUsername" : "runalyzePwd", hex);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.kind == 1) {
            // The password is asked for even if saving the user name failed.
            UiHelper.KIND_24.showTextInputDialog(this.context, this.context.getString(R.string.password), this.context.getString(R.string.runalyze_password_hint), "", new InputCallback(this.context, 0));
        }
    }
}
