/*
 * A WorkManager-style constraint controller for work that needs a CONNECTED network. It reports
 * constraint id 7 and decides from a NetworkState whether that work must keep waiting.
 */
package unnamed;

import androidx.work.impl.constraints.NetworkState;

import android.os.Build;

public final class ConnectedConstraint extends ConstraintController {
    public final int priority;

    public ConnectedConstraint(ValueNotifier notifier) {
        super(notifier);
        notifier.getClass();
        this.priority = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.priority;
    }

    @Override
    public final boolean matchesWorkSpec(TaskItem item) {
        return item.constraints.getRequiredNetworkType() == androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        state.getClass();
        boolean z = state.isConnected();
        // On API 26 and up a connection must also be validated. For example, a connected but
        // unvalidated network still blocks the work there, but counts as met on older releases.
        if (Build.VERSION.SDK_INT >= 26 ? !z || !state.isValidated() : !z) {
            return true;
        }
        return false;
    }
}
