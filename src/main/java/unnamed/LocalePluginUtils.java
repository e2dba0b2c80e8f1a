/*
 * Helpers for Tasker and Locale plugin intents: they fetch or attach the plugin Bundle extra, turn
 * it into a value paired with TaskerInputInfos, and start the plugin service in the way the
 * Android version allows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfos;

public abstract class LocalePluginUtils {
    /**
     * The bundle is fetched first so it exists on the intent; the value from
     * ClassInstantiator.from(cls) and that bundle go to TaskerInputInfos.Companion.fromBundle, and
     * the value is paired with its result.
     */
    public static KeyedValue createPluginResult(Intent intent, Context context, Class cls) {
        Bundle orCreateBundle = getOrCreateBundle(intent);
        Object value;
        if (!getOrCreateBundle(intent).getBoolean("net.dinglisch.android.tasker.extras.EXTRA_WAS_CONFIGURED_BEFORE", false)) {
            value = ClassInstantiator.from(cls);
        } else {
            value = ClassInstantiator.from(cls);
        }
        TaskerInputInfos bridge = TaskerInputInfos.Companion.fromBundle(context, value, orCreateBundle);
        return new KeyedValue(value, bridge);
    }

    public static final Bundle getOrCreateBundle(Intent intent) {
        // Throws NullPointerException on a null intent before any extra is read.
        intent.getClass();
        Bundle bundleExtra = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        if (bundleExtra != null) {
            return bundleExtra;
        }
        // A missing bundle is created and put on the intent, so a later call finds a bundle under
        // the same key.
        Bundle bundle = new Bundle();
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);
        return bundle;
    }

    public static final void startPluginService(Context context, Intent intent) {
        int i;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            i = applicationInfo.targetSdkVersion;
        } else {
            i = Build.VERSION.SDK_INT;
        }
        // Foreground start is used only when both the target SDK and the device are at API 26 or
        // higher; without ApplicationInfo the device level stands in, so target 25 on an API 30
        // device uses startService.
        if (i < 26 || Build.VERSION.SDK_INT < 26) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }
}
