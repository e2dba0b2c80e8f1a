package unnamed;

import androidx.work.impl.constraints.NetworkState;

import android.os.Build;

import androidx.work.NetworkType;

/**
 * Holds back work that needs an unmetered network (from API 30 a temporarily unmetered one counts)
 * while the device is offline or on a metered network (stop reason 7).
 */
public final class NetworkStateConstraint extends ConstraintController {
    public NetworkStateConstraint(ValueNotifier tracker) {
        super(tracker);
    }

    @Override
    public int getConstraintId() {
        return 7;
    }

    @Override
    public boolean matchesWorkSpec(TaskItem workSpec) {
        NetworkType type = workSpec.constraints.getRequiredNetworkType();
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected() || state.isMetered();
    }
}
