/*
 * Result callback that tells the user an operation finished and sends an app action.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.amazfit1.R;

public final class DoneCallback extends DataSyncReceiver.ResultCallback {
    public final Context context;

    public DoneCallback(Context context) {
        this.context = context;
    }

    @Override // unnamed.DataSyncReceiver.ResultCallback
    public final void onResult(Bundle bundle) {
        // The result bundle is ignored; the toast and the action fire on every result.
        AppUtils2.showToast(this.context, 0, this.context.getString(R.string.done));
        AppUtils2.sendAction(this.context, "6df58f55-d07e-413c-bdf8-7189896169b1");
    }
}
