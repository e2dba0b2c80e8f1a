package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

/**
 * The wake locks that ax7 has made, each with its tag, guarded by a lock (WorkManager's wake lock registry).
 */
public abstract class bx7 {
    public static final Object a = new Object();
    public static final WeakHashMap<PowerManager.WakeLock, String> b = new WeakHashMap<>();
}
