package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mc.miband1.model2.PrefsHelper;

/**
 * Answer to a batch of health records sent by HealthDataSync2: kind 0 heart rate, 1 weight, 2
 * steps, 3 SpO2. A false success flag or a missing reply is a failure. On success the sync time
 * is stored (when asked), as the earlier of the window's end and the last sent record, so the
 * next sync starts there; when records were left over, the next batch is sent at once from the
 * last sent record. Unless the sync runs silently, the result is shown.
 */
public final class DataSyncCallback extends PairAction {
    public final HealthDataSync2 owner;
    public final boolean silent;
    public final Context context;
    public final long endSyncTime;
    public final long lastItemTime;
    public final boolean saveLastSync;
    public final boolean moreLeft;
    public final int kind;

    public DataSyncCallback(HealthDataSync2 owner, boolean silent, Context context, long endSyncTime, long lastItemTime, boolean saveLastSync, boolean moreLeft, int kind) {
        this.owner = owner;
        this.silent = silent;
        this.context = context;
        this.endSyncTime = endSyncTime;
        this.lastItemTime = lastItemTime;
        this.saveLastSync = saveLastSync;
        this.moreLeft = moreLeft;
        this.kind = kind;
    }

    /**
     * Steps (kind 2): the last sent record comes before the window's end here.
     */
    public DataSyncCallback(HealthDataSync2 owner, boolean silent, Context context, long lastItemTime, boolean saveLastSync, boolean moreLeft, long endSyncTime) {
        this(owner, silent, context, endSyncTime, lastItemTime, saveLastSync, moreLeft, 2);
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
            long syncTime = Math.min(this.endSyncTime, this.lastItemTime);
            if (this.kind == 2) {
                PrefsHelper.setLastGoogleSyncSteps(context, syncTime);
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
                ColorMath.putLong(sharedPreferences, this.kind == 0 ? "lastGoogleSyncHeart" : this.kind == 1 ? "lastGoogleSyncWeight" : "lastGoogleSyncSpo2", syncTime);
            }
        }
        if (this.moreLeft) {
            switch (this.kind) {
                case 0:
                    this.owner.syncHeartMonitorData(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                case 1:
                    this.owner.syncWeightData(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                case 2:
                    this.owner.syncStepsAndWorkouts(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                default:
                    this.owner.syncSpo2Data(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
            }
        }
        if (!this.silent) {
            AppUtils2.runOnUiThread(context, new ToastAction2(context, 2));
        }
    }
}
