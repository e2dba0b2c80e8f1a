package unnamed;

import android.os.Build;

public final class ConnectedConstraint extends ConstraintBase {
    public final int priority;

    public ConnectedConstraint(ValueNotifier notifier) {
        super(notifier);
        notifier.getClass();
        this.priority = 7;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean isConnected(TaskItem item) {
        return item.constraints.getRequiredNetworkType() == androidx.work.NetworkType.CONNECTED;
    }

    @Override
    public final boolean isEligible(Object obj) {
        NetworkState state = (NetworkState) obj;
        state.getClass();
        boolean z = state.connected;
        if (Build.VERSION.SDK_INT >= 26 ? !z || !state.validated : !z) {
            return true;
        }
        return false;
    }
}
