/*
 * Helpers for a Tasker plugin activity. isCalledFromTasker checks the host-capabilities extra and,
 * when that is absent, falls back to the calling package and its version. putVariableReplaceKeys
 * joins names into one space-separated extra.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class TaskerIntentHelper {
    public static boolean isCalledFromTasker(BaseInsetsActivity activity) {
        Object calledFromTasker;
        Bundle extras = activity.getIntent().getExtras();
        // The extra counts only when it is present and an Integer; anything else is treated as
        // absent.
        if (extras == null || !extras.containsKey("net.dinglisch.android.tasker.extras.HOST_CAPABILITIES") || (calledFromTasker = extras.get("net.dinglisch.android.tasker.extras.HOST_CAPABILITIES")) == null) {
            calledFromTasker = null;
        } else if (calledFromTasker.getClass() != Integer.class) {
            calledFromTasker = null;
        }
        Integer i = (Integer) calledFromTasker;
        // Tests the bit with value 8. For example, 12 gives 12 & 8 = 8 and so true, while 4 gives
        // false.
        boolean hostCapabilities = i != null && (i.intValue() & 8) > 0;
        if (!hostCapabilities) {
            // The fallback requires a calling activity whose package starts with the Tasker
            // prefix; otherwise the result is false.
            ComponentName comument = activity.getCallingActivity();
            if (comument != null) {
                String packageName = comument.getPackageName();
                if (packageName.startsWith("net.dinglisch.android.tasker")) {
                    // Stays -1 when there is no package manager or the lookup throws or returns
                    // null, and -1 gives false.
                    int versionCode = -1;
                    PackageManager pm = activity.getPackageManager();
                    if (pm != null) {
                        try {
                            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
                            if (pInfo != null) {
                                versionCode = pInfo.versionCode;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Only a version code above 80 counts as Tasker.
                    return versionCode > 80;
                }
                return false;
            }
            return false;
        }
        return hostCapabilities;
    }

    public static void putVariableReplaceKeys(Bundle extras, String[] names) {
        StringBuilder sb = new StringBuilder();
        // A null array leaves extras untouched.
        if (names != null) {
            for (String name : names) {
                // Names containing a space are skipped. ["a", "b c", "d"] gives "a d", and if
                // every name has a space nothing is written.
                if (!name.contains(" ")) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(name);
                }
                // The extra is rewritten after each name once anything has been gathered, so the
                // last write holds the full joined string.
                if (sb.length() > 0) {
                    extras.putString("net.dinglisch.android.tasker.extras.VARIABLE_REPLACE_KEYS", sb.toString());
                }
            }
        }
    }
}
