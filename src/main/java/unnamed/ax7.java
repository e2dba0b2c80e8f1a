/*
 * Creates partial wake locks whose names carry a WorkManager prefix, and records each lock with
 * its name in a shared map under the lock object in bx7.
 */
package unnamed;

import androidx.work.Logger;

import android.content.Context;
import android.os.PowerManager;

public abstract class ax7 {
    public static final int a;

    static {
        a = 0;
        Logger.tagWithPrefix("WakeLocks");
    }

    public static final PowerManager.WakeLock a(Context context, String tag) {
        context.getClass();
        Object systemService = context.getApplicationContext().getSystemService("power");
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;
        String str = "WorkManager: ".concat(tag);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. A tag of "sync" becomes "WorkManager: sync".
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, str);
        // Registration happens under bx7.a, so concurrent callers do not race on bx7.b.
        synchronized (bx7.a) {
            bx7.b.put(newWakeLock, str);
        }
        newWakeLock.getClass();
        return newWakeLock;
    }
}
