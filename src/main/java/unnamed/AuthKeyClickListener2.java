/*
 * Handles clicks on the auth key screen. The action number fixed at construction picks what
 * happens. Action 0 opens the helper's other methods and action 1 shows the auth key chooser. Any
 * other value checks the typed key: empty input raises a dialog that offers pairing, a trimmed
 * length outside 32 to 34 raises a warning dialog holding the pending action, and a length in
 * range runs that action at once.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.AuthKeyActivity;

public final class AuthKeyClickListener2 implements View.OnClickListener {
    public final int action;
    public final AuthKeyActivity activity;

    public AuthKeyClickListener2(AuthKeyActivity authKeyActivity, int i) {
        this.action = i;
        this.activity = authKeyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AuthKeyActivity authKeyActivity = this.activity;
        switch (i) {
            case 0:
                authKeyActivity.authKeyHelper.openOtherMethods(false);
                return;
            case 1:
                authKeyActivity.authKeyHelper.showAuthKeyChooser();
                return;
            default:
                // Spaces at both ends are dropped before the empty test and the length test, so a
                // key padded with spaces is judged only by its inner text.
                String strTrim = authKeyActivity.authKeyEditText.getText().toString().trim();
                if (TextUtils.isEmpty(strTrim)) {
                    UiHelper.showDialog(authKeyActivity, authKeyActivity.getString(R.string.notice_alert_title), authKeyActivity.getString(R.string.auth_key_required), new ActivityTask(this, 0), true, null, authKeyActivity.getString(R.string.drawer_pair_miband), new ActivityTask(this, 1));
                    return;
                }
                // The action is built before the length check so that both the warning path and
                // the direct path share the same instance carrying the trimmed key.
                UiActionRunnable uiActionRunnable = new UiActionRunnable(26, this, strTrim);
                // Example: a 32- or 34-character key runs at once, while a 31- or 35-character key
                // goes to the warning dialog instead.
                if (strTrim.length() < 32 || strTrim.length() > 34) {
                    UiHelper.showSimpleDialog(authKeyActivity, authKeyActivity.getString(R.string.notice_alert_title), authKeyActivity.getString(R.string.authkey_wrong_warning), new TaskRunnable6(uiActionRunnable, 3));
                    return;
                } else {
                    uiActionRunnable.run();
                    return;
                }
        }
    }
}
