/*
 * Tells whether the calling code is running in the app's main process by comparing the current
 * process name with the application's declared process name. It tries three sources for the name
 * in turn, falling back when an earlier one yields nothing.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        WorkManagerInstance.createTag("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, androidx.work.Configuration configuration) {
        String processName;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
        context.getClass();
        configuration.getClass();
        // From API 28, the platform reports the process name directly, and no fallback is
        // attempted.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = android.app.Application.getProcessName();
        } else {
            processName = null;
            try {
                // On older releases, ActivityThread.currentProcessName is called through
                // reflection; any Throwable is swallowed, and a non-String result is ignored,
                // which leaves the name null.
                Method method = Class.forName("android.app.ActivityThread", false, WorkContinuationBase.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                method.setAccessible(true);
                Object result = method.invoke(null, new Object[0]);
                result.getClass();
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable ignored) {
                WorkManagerInstance.getInstance().getClass();
            }
            // Last resort: the running processes are scanned for the entry whose pid matches this
            // process. If the list is null or has no match, the name stays null.
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            runningAppProcessInfo = null;
                            break;
                        }
                        runningAppProcessInfo = it.next();
                        if (runningAppProcessInfo.pid == myPid) {
                            break;
                        }
                    }
                    if (runningAppProcessInfo != null) {
                        processName = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        // The comparison is null-safe, so an unresolved name gives false unless the declared
        // process name is also null.
        return kotlin.jvm.internal.Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
    }
}
