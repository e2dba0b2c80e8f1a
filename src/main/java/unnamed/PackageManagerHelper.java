package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public abstract class PackageManagerHelper {
    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }

    /**
     * Enabling acts in any state except 1 (explicitly enabled), while disabling acts only from
     * state 1. Failures are swallowed.
     */
    /**
     * For a component whose class cannot be named here (a library's package-private nesting):
     * looks the class up by its binary name, then acts as the Class form.
     */
    public static void setComponentEnabled(Context context, String className, boolean enabled) {
        try {
            setComponentEnabled(context, Class.forName(className), enabled);
        } catch (ClassNotFoundException e) {
            Logger.get();
        }
    }

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // Nothing to change when the component already is in the requested state
            boolean skip = !enabled;
            if (componentEnabledSetting == 1) {
                skip = enabled;
            }
            if (!skip) {
                // States 1 and 2 mean enabled and disabled; the flag 1 keeps the app process
                // running.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
                Logger.get();
            } else {
                Logger.get();
                "Skipping component enablement for ".concat(cls.getName());
            }
        } catch (Exception e) {
            Logger.get();
        }
    }
}
