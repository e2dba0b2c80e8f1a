/*
 * On any dialog button, sends a request with a fixed identifier through
 * DataSyncReceiver.sendRequest, using the held activity's application context and a
 * ServiceCallback wrapping this listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener10 implements DialogInterface.OnClickListener {

    public final ActivityHolder activityHolder;

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        DataSyncReceiver.sendRequest(activityHolder.activity.getApplicationContext(), "dcdb0e68-f499-4881-b8cc-6558bf41b710", null, new ServiceCallback(this));
    }

    public DialogClickListener10(ActivityHolder BandSettingsActivity) {
        this.activityHolder = BandSettingsActivity;
    }

}
