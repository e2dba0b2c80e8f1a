/*
 * Tracks whether the battery counts as "not low" as a Boolean value. getValue computes the current
 * answer once from the sticky battery-changed broadcast. getIntentFilter and handleIntent cover
 * later updates: the filter names the battery-okay and battery-low actions, and each matching
 * intent pushes TRUE or FALSE through setValue inherited from IntentForwarder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryMonitor extends IntentForwarder {

    public BatteryMonitor(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    @Override
    public final Object getValue() {
        // Registering a null receiver for this sticky action only returns the last battery-changed
        // intent; it does not subscribe to anything.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        Intent registerReceiver = this.context.registerReceiver(null, intentFilter);
        // With no sticky intent available, the battery is reported as low.
        if (registerReceiver == null) {
            WorkManagerInstance instance = WorkManagerInstance.getInstance();
            int defaultState = BatteryNotLowTrackerConstants.DEFAULT_STATE;
            instance.getClass();
            return Boolean.FALSE;
        }
        // Status 1 forces true whatever the charge. Otherwise the charge fraction must exceed 15%:
        // level 10 of scale 100 gives 0.10 and false, while level 20 gives 0.20 and true. If level
        // and scale are both absent, -1 / -1 yields 1.0 and true.
        int intExtra = registerReceiver.getIntExtra("status", -1);
        float intExtra2 = ((float) registerReceiver.getIntExtra("level", -1)) / ((float) registerReceiver.getIntExtra("scale", -1));
        return intExtra == 1 || intExtra2 > 0.15f;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        // Only these two actions are listened for; battery-changed is read once in getValue and is
        // not subscribed to.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BATTERY_OKAY");
        intentFilter.addAction("android.intent.action.BATTERY_LOW");
        return intentFilter;
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction() != null) {
            WorkManagerInstance instance = WorkManagerInstance.getInstance();
            int defaultState = BatteryNotLowTrackerConstants.DEFAULT_STATE;
            intent.getAction();
            instance.getClass();

            String action = intent.getAction();
            if (action != null) {
                // Switching on the action's hashCode picks a branch quickly, and the equals check
                // inside rejects another string with the same hash. Unknown actions leave the
                // value unchanged.
                switch (action.hashCode()) {
                    case -1980154005:
                        if (action.equals("android.intent.action.BATTERY_OKAY")) {
                            setValue(Boolean.TRUE);
                            return;
                        }
                        return;
                    case 490310653:
                        if (action.equals("android.intent.action.BATTERY_LOW")) {
                            setValue(Boolean.FALSE);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
