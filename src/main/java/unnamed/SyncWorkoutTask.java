package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Answer to the request that sends a workout record, the last step of a fitness sync (kind 0 from
 * HealthDataSync2, kind 1 from HealthDataSync). A false success flag or a missing reply counts as
 * a failure. Unless the sync runs silently, the result is shown as a toast on the main thread.
 */
public final class SyncWorkoutTask extends PairAction {
    public final Context context;
    public final int kind;
    public final boolean silent;

    public SyncWorkoutTask(Context context, int kind, boolean silent) {
        this.context = context;
        this.kind = kind;
        this.silent = silent;
    }

    @Override
    public final void accept(Object result, Object success) {
        if (this.silent) {
            return;
        }
        Intent intent = (Intent) result;
        boolean sent = ((Boolean) success).booleanValue() && intent != null;
        AppUtils2.runOnUiThread(this.context, new ToastAction2(this.context, sent ? 2 : 1));
    }
}
