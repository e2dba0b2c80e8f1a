/*
 * Receives the outcome of a sync through accept(result, success) and reports it, with kind
 * choosing the preference key and the UI action class used. A false success or a null result
 * Intent counts as failure. On success, the earlier of the two stored times can be written to the
 * "mibandservice" preferences before the user is told. When silent is set, both the failure and
 * success messages are skipped, and otherwise they are posted through AppUtils2.runOnUiThread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class SleepSyncResultHandler extends PairAction {
    public final int kind;
    public final boolean silent;
    public final Context context;
    public final boolean saveLastSync;
    public final long firstTime;
    public final long secondTime;

    public SleepSyncResultHandler(boolean silent, Context context, boolean saveLastSync, long firstTime, long secondTime, int kind) {
        super();
        this.kind = kind;
        this.silent = silent;
        this.context = context;
        this.saveLastSync = saveLastSync;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public final void accept(Object result, Object success) {
        int kind = this.kind;
        long secondTime = this.secondTime;
        long firstTime = this.firstTime;
        boolean saveLastSync = this.saveLastSync;
        Context context = this.context;
        boolean silent = this.silent;
        switch (kind) {
            case 0:
                Intent intent = (Intent) result;
                // success must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                if (!((Boolean) success).booleanValue() || intent == null) {
                    if (silent) {
                        return;
                    }
                    AppUtils2.runOnUiThread(context, new ToastAction2(context, 1));
                    return;
                }
                if (saveLastSync) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
                    // Math.min keeps the earlier of the two times. With firstTime 1700 and
                    // secondTime 1200, the stored value is 1200.
                    ColorMath.putLong(sharedPreferences, "lastGoogleSyncSleep", Math.min(firstTime, secondTime));
                }
                // The save happens before the silent check, so silent runs still record the time.
                if (silent) {
                    return;
                }
                AppUtils2.runOnUiThread(context, new ToastAction2(context, 2));
                return;
            default:
                // Same flow as kind 0, but using the fixed string key and WatchActionRunnable
                // kinds 1 and 2 for failure and success.
                Intent resultIntent = (Intent) result;
                if (!((Boolean) success).booleanValue() || resultIntent == null) {
                    if (silent) {
                        return;
                    }
                    AppUtils2.runOnUiThread(context, new WatchActionRunnable(context, 1));
                    return;
                }
                if (saveLastSync) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
                    ColorMath.putLong(sharedPreferences, "d6be29d9-adbf-4d02-97b6-dd59c25a9b7e", Math.min(firstTime, secondTime));
                }
                if (silent) {
                    return;
                }
                AppUtils2.runOnUiThread(context, new WatchActionRunnable(context, 2));
                return;
        }
    }
}
