package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.mc.amazfit1.R;
import com.mc.miband1.AppConfig;
import com.mc.miband1.model.UserPreferences;

import java.net.HttpURLConnection;
import java.net.URL;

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

    /**
     * Whether the app's server answers. It can block for a few seconds, so callers run it on a
     * thread of their own.
     */
    public static boolean isInternetAvailable() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.getServerUrl()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("HEAD");
            int code = connection.getResponseCode();
            connection.disconnect();
            return code > 0;
        } catch (Exception ex) {
            return false;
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

    /**
     * Whether the phone runs a custom ROM: LineageOS, and CyanogenMod before it, set
     * ro.modversion, which a maker's own ROM leaves empty.
     */
    public static boolean isCustomRom() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class).invoke(null, "ro.modversion");
            return value != null && !value.toString().isEmpty();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Opens the chooser of a mail to support, with the band in the subject and the given details
     * as the text. The context may be the application's, so the chooser starts a new task.
     */
    public static void contactSupport(Context context, String details) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppStrings.getSupportEmail()});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name_short) + " (g): my "
                + preferences.getMiBandName() + " is " + preferences.getMiBandMAC());
        intent.putExtra(Intent.EXTRA_TEXT, details);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.support_write_email));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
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
