/*
 * When the DataSyncReceiver result callback fires, records a tracking event with a fixed id
 * through AppUtils2, ignoring the Bundle it receives.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class TrackingCallbackHandler extends DataSyncReceiver.ResultCallback {
    public final Context context;

    public TrackingCallbackHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onResult(Bundle bundle) {
        String eventId = "6df58f55-d07e-413c-bdf8-7189896169b1";
        AppUtils2.trackEvent(this.context, eventId);
    }
}
