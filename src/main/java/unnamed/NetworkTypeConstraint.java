package unnamed;

import androidx.work.impl.constraints.NetworkState;

import android.os.Build;

import androidx.work.NetworkType;

/**
 * Holds back work that needs a network that is not roaming while the device is offline or, from
 * API 24 where roaming is known, roaming (stop reason 7).
 */
public final class NetworkTypeConstraint extends ConstraintController {
    public NetworkTypeConstraint(ValueNotifier tracker) {
        super(tracker);
    }

    @Override
    public int getConstraintId() {
        return 7;
    }

    @Override
    public boolean matchesWorkSpec(TaskItem workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        if (Build.VERSION.SDK_INT < 24) {
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isNotRoaming();
    }
}
