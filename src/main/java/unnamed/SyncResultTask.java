package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Answer to a batch of health records sent by HealthDataSync: kind 0 heart rate, 1 steps, 2
 * weight, 3 SpO2. A false success flag or a missing reply is a failure. On success the sync time
 * is stored (when asked), as the earlier of the window's end and the last sent record, so the
 * next sync starts there; when records were left over, the next batch is sent at once from the
 * last sent record. Unless the sync runs silently, the result is shown.
 */
public final class SyncResultTask extends PairAction {
    public final HealthDataSync owner;
    public final boolean silent;
    public final Context context;
    public final long endSyncTime;
    public final long lastItemTime;
    public final boolean saveLastSync;
    public final boolean moreLeft;
    public final int kind;

    public SyncResultTask(HealthDataSync owner, boolean silent, Context context, long endSyncTime, long lastItemTime, boolean saveLastSync, boolean moreLeft, int kind) {
        this.owner = owner;
        this.silent = silent;
        this.context = context;
        this.endSyncTime = endSyncTime;
        this.lastItemTime = lastItemTime;
        this.saveLastSync = saveLastSync;
        this.moreLeft = moreLeft;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result, Object success) {
        Context context = this.context;
        Intent intent = (Intent) result;
        if (!(success instanceof Boolean && (Boolean) success) || intent == null) {
            if (!this.silent) {
                AppUtils2.runOnUiThread(context, this.kind == 2 ? new WatchActionRunnable(context, 5) : this.kind == 3 ? new WatchActionRunnable(context, 8) : new ToastAction2(context, 1));
            }
            return;
        }
        if (this.saveLastSync) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("mibandservice", 0);
            ColorMath.putLong(sharedPreferences, lastSyncKey(this.kind), Math.min(this.endSyncTime, this.lastItemTime));
        }
        if (this.moreLeft) {
            switch (this.kind) {
                case 0:
                    this.owner.syncHeartRate(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                case 1:
                    this.owner.syncSteps(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                case 2:
                    this.owner.syncWeight(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
                default:
                    this.owner.syncSpo2(context, this.lastItemTime, this.endSyncTime, this.silent, this.saveLastSync);
                    return;
            }
        }
        if (!this.silent) {
            AppUtils2.runOnUiThread(context, this.kind == 2 ? new WatchActionRunnable(context, 6) : this.kind == 3 ? new WatchActionRunnable(context, 9) : new ToastAction2(context, 2));
        }
    }

    /**
     * The keys that the service reads back as each type's last Health Connect sync.
     */
    public static String lastSyncKey(int kind) {
        switch (kind) {
            case 0:
                return "5dbe2f34-ef6a-4008-b794-303f14e3c1d9";
            case 1:
                return "6a4a9108-a03d-4ee7-8f42-b914e5c34e64";
            case 2:
                return "58202206-a640-4eaf-a7b4-1120e62550ba";
            default:
                return "1fe2aa01-4c24-4461-b003-7772ed7ba60a";
        }
    }
}
