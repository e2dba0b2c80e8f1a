/*
 * Reports whether the device is charging. getValue reads the current state once from the sticky
 * battery broadcast, then handleIntent keeps it current from the broadcasts that getIntentFilter
 * subscribes to. API 23 and above use the charging and discharging actions; older versions use
 * power connected and disconnected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks whether the device is charging, as a Boolean (SyncSources' localSource, read by the
 * charging constraint).
 */
public final class ConnectivityNotifier extends IntentForwarder {

    public ConnectivityNotifier(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    /** The sticky BATTERY_CHANGED broadcast tells the state now; without one the device is not charging. */
    @Override
    public final Object getValue() {
        // Passing a null receiver registers nothing and only returns the last sticky intent.
        Intent batteryChanged = this.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryChanged == null) {
            return Boolean.FALSE;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int status = batteryChanged.getIntExtra("status", -1);
            // 2 is BatteryManager.BATTERY_STATUS_CHARGING, 5 is BATTERY_STATUS_FULL.
            return status == 2 || status == 5;
        }
        // Below API 23, any nonzero plugged source counts as charging, so a full battery still on
        // the charger reads true.
        return batteryChanged.getIntExtra("plugged", 0) != 0;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // The same API 23 split as getValue, so the state and its updates come from the same
        // source.
        if (Build.VERSION.SDK_INT >= 23) {
            intentFilter.addAction("android.os.action.CHARGING");
            intentFilter.addAction("android.os.action.DISCHARGING");
        } else {
            intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        }
        return intentFilter;
    }

    @Override
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        // An intent without an action leaves the value as it was.
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.os.action.CHARGING":
            case "android.intent.action.ACTION_POWER_CONNECTED":
                setValue(Boolean.TRUE);
                return;
            case "android.os.action.DISCHARGING":
            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                setValue(Boolean.FALSE);
                return;
            // Any other action also leaves the value unchanged.
            default:
        }
    }
}
