/*
 * Forwards every received broadcast to SystemAlarmService as an ACTION_CONSTRAINTS_CHANGED
 * command, without reading the incoming intent's contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * An abstract {@link BroadcastReceiver} that tells the {@link SystemAlarmService} that constraints
 * have changed.
 */
public abstract class ConstraintProxyReceiver extends BroadcastReceiver {

    public static final int DEFAULT_FLAGS = 0;

    static {
        WorkManagerInstance.createTag("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The returned class is discarded; the call only makes a null instance fail with
        // NullPointerException before any service is started.
        WorkManagerInstance.getInstance().getClass();

        Intent cmdIntent = new Intent(context, SystemAlarmService.class);
        cmdIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(cmdIntent);
    }
}
