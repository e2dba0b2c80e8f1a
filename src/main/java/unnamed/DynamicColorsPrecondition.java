package unnamed;

import android.app.Activity;

import com.google.android.material.color.DynamicColors;

/**
 * Dynamic colors go on each activity only while the "Material You disabled" flag that
 * SettingsActivity stores is false, so turning the switch off takes effect on the next activity.
 */
public final class DynamicColorsPrecondition implements DynamicColors.Precondition {

    @Override
    public boolean shouldApplyDynamicColors(Activity activity, int theme) {
        return !PreferenceStore.getBoolean(activity, "f1842a7c-d5c7-4181-84dc-32f4f6769b0c", false);
    }
}
