package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * The OK buttons of the welcome step 2 notices (WelcomeStep2Fragment.getCurrent). Kind 0: the band
 * is used with the official app; the step goes on in official app mode. Kind 1: the band is not
 * supported; the notice only closes. Kind 2: the warning of the notify app suggestion was read;
 * the suggestion is put away and the step goes on.
 */
public final class WelcomeStep2DialogListener implements DialogInterface.OnClickListener {
    public final WelcomeStep2Fragment fragment;
    public final int kind;

    public WelcomeStep2DialogListener(WelcomeStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WelcomeStep2Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.officialAppMode = true;
                if (fragment.host != null) {
                    fragment.host.stop();
                }
                return;
            case 2:
                fragment.notifyAppLayout.setVisibility(View.GONE);
                if (fragment.host != null) {
                    fragment.host.stop();
                }
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
