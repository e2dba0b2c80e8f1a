package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.Locale;

/**
 * Number and unit formatting for the health and calories screens.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * A blood glucose value already in its display unit: unit 2 (mmol/L) with one decimal, any
     * other unit (mg/dL) as a whole number.
     */
    public static String format(double value, int unit) {
        return unit == 2 ? String.format(Locale.getDefault(), "%.1f", value) : String.valueOf(Math.round(value));
    }

    /**
     * The label of the energy unit the user picked: kJ for calories unit 1, kcal otherwise.
     */
    public static String getCaloriesUnit(Context context) {
        return context.getString(UserPreferences.getInstance(context).getCaloriesUnit() == 1 ? R.string.unit_kj : R.string.unit_kcal);
    }
}
