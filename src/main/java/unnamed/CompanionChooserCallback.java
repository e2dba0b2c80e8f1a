package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;

import androidx.fragment.app.Fragment;

/**
 * Answer of a single-device companion association request: the platform's device chooser is
 * started for result 10173, on the host's fragment when it has one, so that its onActivityResult
 * sees the chosen device. A failed request leaves the screen as it is. BluetoothPairRunnable
 * first named it PairingCallback, the pairing screens' host interface.
 */
public final class CompanionChooserCallback extends CompanionDeviceManager.Callback {
    public final ActivityHost host;

    public CompanionChooserCallback(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onDeviceFound(IntentSender chooserLauncher) {
        try {
            Fragment fragment = this.host.getFragment();
            if (fragment != null) {
                fragment.startIntentSenderForResult(chooserLauncher, 10173, null, 0, 0, 0, null);
            } else {
                this.host.getActivity().startIntentSenderForResult(chooserLauncher, 10173, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(CharSequence error) {
    }
}
