/*
 * A selectable option that wraps an activity-factor index and turns it into a localized label.
 * toString gets the application context and passes it to describe, which maps indexes 0 to 4 to
 * five string resources. getSummary returns that same text, and getType returns the raw index.
 * isEnabled returns false for every instance.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

public class ActivityFactorOption  implements Selectable {

    public static ArrayList instances;

    public final int factorIndex;

    public ActivityFactorOption(int factorIndex) {
        this.factorIndex = factorIndex;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getType() {
        return factorIndex;
    }

    @Override
    public final CharSequence getSummary() {
        return toString();
    }

    @Override
    public final String toString() {
        Context context = ApplicationMC.getAppContext();
        // Stays empty when the application context is not yet available, so the label degrades to
        // blank instead of failing.
        String result = "";
        if (context != null)
            result = describe(context);
        return result;
    }

    @Override
    public final String describe(Context context){
        if (context == null) {
            return "";
        }

        if (factorIndex == 0) {
            return context.getString(R.string.activity_factor_sedentary);
        } else if (factorIndex == 1) {
            return context.getString(R.string.activity_factor_light_activity);
        } else if (factorIndex == 2) {
            return context.getString(R.string.activity_factor_moderate_active);
        } else if (factorIndex == 3) {
            return context.getString(R.string.activity_factor_very_active);
        } else if (factorIndex == 4) {
            return context.getString(R.string.activity_factor_physical_jobs);
        } else {
            return "";
        }


    }

}
