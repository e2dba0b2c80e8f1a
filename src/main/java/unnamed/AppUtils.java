package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

public class AppUtils {
    public static int getVersionCode(Context context) {
        String packageName = context.getPackageName();
        long longVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (Build.VERSION.SDK_INT >= 28) {
                longVersionCode = packageInfo.getLongVersionCode();
            } else {
                longVersionCode = packageInfo.versionCode;
            }
            return (int) longVersionCode;
        } catch (Exception unused) {
            return 0;
        }
    }

    /** MIUI's version number, from ro.miui.ui.version.name ("V12" gives 12); 0 when it is not MIUI. */
    public static int getMiuiVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            String digits = value == null ? "" : value.toString().replaceAll("[^0-9]", "");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (Exception ex) {
            return 0;
        }
    }

    public static void sendPackageBroadcast(Context context, String action, String permission) {
        Intent intent = new Intent(action);
        if (context != null) {
            intent.putExtra(BuildConstants.trailingKey, context.getPackageName());
        }
        if (context != null) {
            intent.putExtra(BuildConstants.trailingKey, context.getPackageName());
        }
        if (context != null) {
            context.sendBroadcast(intent, permission);
        }
    }
}
