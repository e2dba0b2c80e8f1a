package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mc.miband1.model2.PrefsHelper;

/**
 * Answer to a batch of detailed steps sent by HealthDataSync2.syncStepsWithFlag. As
 * DataSyncCallback for steps: on success the steps sync time is stored (when asked) and, when
 * steps were left over, the next batch is sent at once with the same sync flag. Unless the sync
 * runs silently, the result is shown.
 */
public final class StepsSyncCallback extends PairAction {
    public final HealthDataSync2 owner;
    public final boolean silent;
    public final Context context;
    public final long endSyncTime;
    public final long lastItemTime;
    public final boolean saveLastSync;
    public final boolean moreLeft;
    public final boolean sync;

    public StepsSyncCallback(HealthDataSync2 owner, boolean silent, Context context, long endSyncTime, long lastItemTime, boolean saveLastSync, boolean moreLeft, boolean sync) {
        this.owner = owner;
        this.silent = silent;
        this.context = context;
        this.endSyncTime = endSyncTime;
        this.lastItemTime = lastItemTime;
        this.saveLastSync = saveLastSync;
        this.moreLeft = moreLeft;
        this.sync = sync;
    }

    @Override
    public final void accept(Object result, Object success) {
        Context context = this.context;
        Intent intent = (Intent) result;
        if (!(success instanceof Boolean && (Boolean) success) || intent == null) {
            if (!this.silent) {
                AppUtils2.runOnUiThread(context, new ToastAction2(context, 1));
            }
            return;
        }
        if (this.saveLastSync) {
            PrefsHelper.setLastGoogleSyncSteps(context, Math.min(this.endSyncTime, this.lastItemTime));
        }
        if (this.moreLeft) {
            this.owner.syncStepsWithFlag(context, this.sync, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
            return;
        }
        if (!this.silent) {
            AppUtils2.runOnUiThread(context, new ToastAction2(context, 2));
        }
    }
}
