package unnamed;

import com.mc.miband1.NotificationService50;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Messenger calls that NotificationTask holds back from forwarding; plain: the callers show only that a package's call is marked, looked up and timed, so it holds just that.
public final class SuppressionState {
    /** When a call notification was last held back (ms since epoch); 0 before the first. */
    public volatile long lastCheckMillis;
    private final Set<String> pending = ConcurrentHashMap.newKeySet();

    /**
     * Holds back the call notification of the package: the package stays marked while the flag
     * is true and is let go when it is false, and the time is kept.
     */
    public void suppress(NotificationService50 service, String packageName, boolean flag) {
        if (packageName == null) {
            return;
        }
        if (flag) {
            pending.add(packageName);
        } else {
            pending.remove(packageName);
        }
        lastCheckMillis = System.currentTimeMillis();
    }

    /** Whether a call notification of the package is being held back. */
    public boolean isPending(String packageName) {
        return packageName != null && pending.contains(packageName);
    }
}
