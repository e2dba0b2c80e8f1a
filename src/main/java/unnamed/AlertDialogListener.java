package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of the "auth key required" notice of AuthKeyFragment: kind 1 (the tutorial button)
 * opens the page on the ways to get an auth key, as the fragment's help link does; kind 0 (OK)
 * only closes the notice, so the user can enter the key.
 */
public final class AlertDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AuthKeyFragment fragment;

    public AlertDialogListener(AuthKeyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                AuthKeyHelper helper = this.fragment.authKeyHelper;
                if (helper != null) {
                    helper.openOtherMethods(false);
                }
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
