/*
 * Formats chart axis values as distances. Each raw value is scaled to an integer and passed, with
 * the user's distance unit and a locale number format, to the shared distance formatter.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.mc.miband1.model.UserPreferences;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalAxisFormatter implements IAxisValueFormatter {
    /**
     * Multiplier from chart value to the integer passed as a distance; above 2 the labels drop the
     * decimal place.
     */
    public final double pixelScale;
    public final DecimalFormat decimalFormat;
    public final Context context;

    public DecimalAxisFormatter(Context context, double pixelScale) {
        this.context = context;
        this.pixelScale = pixelScale;

        // The cast relies on the default locale's number instance being a DecimalFormat, so that a
        // pattern can be applied.
        decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());

        if(pixelScale > 2) {
            decimalFormat.applyPattern("#0");
        } else {
            decimalFormat.applyPattern("#0.0");
        }
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: value 2.7 with scale 1.5 gives 4.05, passed as 4.
        int pixelValue = (int) (value * pixelScale);

        // The unit is read for every label, so a changed preference shows on the next redraw.
        int distanceUnit = UserPreferences.getInstance(context).getDistanceUnit();
        Locale.getDefault();
        return AppUtils2.formatDistance(pixelValue, distanceUnit, context, false, true, false, 1.0f, false, decimalFormat).toString();
    }
}
