/*
 * Shows at most one password-entry dialog at a time and keeps the last one in the static dialog
 * field. While that dialog is still showing, further calls do nothing. The two entry points differ
 * only in the kinds passed to PasswordCallback and InputCallback (1 and 3 versus 0 and 2).
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.mc.miband1.model.UserPreferences;

public class PasswordDialogHelper {
    public static AlertDialog dialog;

    public static void showPasswordDialog(Context context) {
        UserPreferences.getInstance(context);
        AlertDialog alertDialog = dialog;
        if (alertDialog == null || !alertDialog.isShowing()) {
            dialog = UiHelper.KIND_24.showEditDialogReturning(context, "Please input the password code showed on your watch", new PasswordCallback(context, 1), new InputCallback(context, 3));
        }
    }

    public static void showPasswordDialogRetry(Context context) {
        UserPreferences.getInstance(context);
        AlertDialog alertDialog = dialog;
        if (alertDialog == null || !alertDialog.isShowing()) {
            dialog = UiHelper.KIND_24.showEditDialogReturning(context, "Please input the password code showed on your watch", new PasswordCallback(context, 0), new InputCallback(context, 2));
        }
    }
}
