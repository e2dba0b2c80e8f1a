package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mc.amazfit1.R;

/**
 * Takes the Runalyze sign-in typed into the text prompts. Kind 1 gets the user name and then asks
 * for the password, which kind 0 gets. Both are stored encrypted as hex under "externalSync", as
 * StringResultHandler stores them from the settings screen.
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
