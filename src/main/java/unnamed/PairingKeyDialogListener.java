/*
 * Dialog click listener for an auth-key fragment whose action depends on type. Type 0 colours the
 * key input, focuses it and shows a tooltip on the key button; any other type starts the
 * pairing-key activity with argument 2. The clicked button index is ignored, so the same action
 * runs whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.welcome.WelcomeActivity;

public final class PairingKeyDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AuthKeyFragment fragment;

    public PairingKeyDialogListener(AuthKeyFragment authKeyFragment, int i) {
        this.type = i;
        this.fragment = authKeyFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        AuthKeyFragment authKeyFragment = this.fragment;
        switch (i2) {
            case 0:
                authKeyFragment.authKeyInput.setBackgroundColor(ContextCompat.getColor(authKeyFragment.getContext(), R.color.heartZone6Default));
                authKeyFragment.authKeyInput.requestFocus();
                WelcomeActivity.showTooltip(authKeyFragment.getActivity(), authKeyFragment.keyButton, authKeyFragment.getString(R.string.pairing_key_get));
                return;
            default:
                authKeyFragment.authKeyHelper.startPairingKeyActivity(2);
                return;
        }
    }
}
