/*
 * Picks the workout map provider: WorkoutMapFeature when the preferred map SDK is 1 or ThemeHelper
 * reports no support, and WorkoutMapRenderer otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.mc.miband1.model.UserPreferences;

public class SupportProviderSelector {
    public static boolean initialized;

    public static ServiceController createProvider(Context context) {
        ServiceController provider = UserPreferences.getInstance(context).getMapSdk() == 1
            ? new WorkoutMapFeature()
            : ThemeHelper.isSupported(context, false)
                ? new WorkoutMapRenderer()
                : new WorkoutMapFeature();
        // Only the first call with an Activity in the process attaches it, because the flag is set
        // even if attaching fails. Attach errors are printed and ignored.
        if (!initialized && context instanceof Activity) {
            initialized = true;
            try {
                provider.attachActivity((Activity) context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return provider;
    }
}
