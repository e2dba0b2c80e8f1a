/*
 * Receives a result Bundle and, when the timestamp stored in it is too old, posts a ViewHintBinder
 * onto the given view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class BundleTimeoutCallback extends DataSyncReceiver.ResultCallback {
    public final Context context;
    public final View view;

    public BundleTimeoutCallback(ReportHost host, View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onResult(Bundle param) {
        // A null Bundle does nothing; a missing key reads as 0, so the age exceeds the limit and
        // the hint is still posted.
        if (param != null) {
            long l = param.getLong("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            // more than two days since the stored time
            if (System.currentTimeMillis() - l > 172800000L) {
                ViewHintBinder viewHintBinder = new ViewHintBinder(this, view, context, 1);
                try {
                    view.post(viewHintBinder);
                } catch (Exception ignored) { }
            }
        }
    }
}
