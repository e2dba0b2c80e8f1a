package unnamed;

import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.content.Context;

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
        CompanionDeviceManager.Callback callback = new CompanionChooserCallback(host);
        // A null handler makes the callback run on the calling thread's looper.
        deviceManager.associate(associationRequest, callback, null);
    }
}
