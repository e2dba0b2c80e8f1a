package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {
    static {
        bw3.b("PackageManagerHelper");
    }

    /**
     * Enabling acts in any state except 1 (explicitly enabled), while disabling acts only from
     * state 1. Failures are swallowed.
     */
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
                bw3.a();
            } else {
                bw3.a();
                "Skipping component enablement for ".concat(cls.getName());
            }
        } catch (Exception e) {
            bw3.a();
        }
    }
}
