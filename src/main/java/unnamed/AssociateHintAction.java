package unnamed;

import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;

import androidx.fragment.app.Fragment;

/**
 * Confirm button of the companion-permission hint: asks the platform to associate one device with
 * the app. The platform's chooser is started for result 10173, on the fragment when the host is
 * one, so that its onActivityResult sees the answer.
 */
public final class AssociateHintAction implements Runnable {

    public final ActivityHost host;

    public AssociateHintAction(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        CompanionDeviceManager deviceManager = (CompanionDeviceManager) host.getContext().getSystemService(Context.COMPANION_DEVICE_SERVICE);
        AssociationRequest associationRequest = new AssociationRequest.Builder()
                .setSingleDevice(true)
                .build();
        CompanionDeviceManager.Callback callback = new CompanionDeviceManager.Callback() {
            @Override
            public void onDeviceFound(IntentSender chooserLauncher) {
                try {
                    Fragment fragment = host.getFragment();
                    if (fragment != null) {
                        fragment.startIntentSenderForResult(chooserLauncher, 10173, null, 0, 0, 0, null);
                    } else {
                        host.getActivity().startIntentSenderForResult(chooserLauncher, 10173, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(CharSequence error) {
            }
        };
        // A null handler makes the callback run on the calling thread's looper.
        deviceManager.associate(associationRequest, callback, null);
    }
}
