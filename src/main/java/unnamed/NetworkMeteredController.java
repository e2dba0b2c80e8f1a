/*
 * Decides, for work that requires a metered network, whether the current network state blocks it.
 * matchesWorkSpec selects the tasks this controller applies to. isConstrained returns true when
 * the given state does not meet that requirement.
 */
package unnamed;

import android.os.Build;
import androidx.work.impl.constraints.NetworkState;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkMeteredController extends ConstraintController {
    public final int constraintId;

    static {
        new Companion(null);
        WorkManagerInstance.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ValueNotifier valueNotifier) {
        super(valueNotifier);
        this.constraintId = 7;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean matchesWorkSpec(TaskItem taskItem) {
        androidx.work.NetworkType requirement = taskItem.constraints.getRequiredNetworkType();
        // Only the exact METERED requirement matches.
        return requirement == androidx.work.NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // From API 26 on, a connected but unmetered network also counts as constrained.
        boolean connected = state.isConnected();
        if (Build.VERSION.SDK_INT < 26) {
            // Before API 26 only connectivity is checked
            WorkManagerInstance.getInstance();
            if (!connected) {
                return true;
            }
        } else if (!connected || !state.isMetered()) {
            return true;
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
