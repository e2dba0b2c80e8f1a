/*
 * Wraps one of four comparison choices as an index and turns it into a localized label.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

public class CompareOption implements Selectable {
    public final int option;

    public CompareOption(int option) {
        this.option = option;
    }

    @Override
    public final String describe(Context context) {
        // Indices 0 to 3 map to compare last, last five, this week and this month. Any other
        // value, or a null context, yields an empty string.
        if (context != null) {
            int option = this.option;
            if (option == 0) {
                return context.getString(R.string.compare_last);
            }

            if (option == 1) {
                return context.getString(R.string.compare_last5);
            }

            if (option == 2) {
                return context.getString(R.string.compare_this_week);
            }

            if (option == 3) {
                return context.getString(R.string.compare_this_month);
            }
        }

        return "";
    }

    @Override
    public final CharSequence getSummary() {
        return this.toString();
    }

    @Override
    public final boolean isEnabled() {
        // Reports disabled for every option value.
        return false;
    }

    @Override
    public final int getType() {
        return this.option;
    }

    @Override
    public final String toString() {
        // Uses the application context, so toString and getSummary return an empty string while
        // that context is unavailable.
        Context context = ApplicationMC.getAppContext();
        return context == null ? "" : this.describe(context);
    }
}
