/*
 * Routes a click to one of three fragment actions chosen by a fixed mode: mode 0 opens the other
 * methods, mode 1 asks for confirmation in a cancelable dialog whose listener gets this object
 * with code 22, and any other mode opens the auth key chooser.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;

public final class AuthKeyClickListener implements View.OnClickListener {
    public final int mode;
    public final AuthKeyFragment fragment;

    public AuthKeyClickListener(AuthKeyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AuthKeyFragment fragment = this.fragment;

        switch (this.mode) {
            case 0:
                fragment.authKeyHelper.openOtherMethods(false);
                return;
            case 1:
                UiHelper.showDialogCancelable(fragment.getContext(), fragment.getString(R.string.welcome_authkey_old_watch_title), fragment.getString(R.string.welcome_authkey_old_watch_confirm), new LastSyncClickListener(this, 22));
                return;
            default:
                fragment.authKeyHelper.showAuthKeyChooser();
        }
    }
}
