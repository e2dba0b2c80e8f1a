/*
 * Formats chart axis values as elapsed time: the value divided by unitScale gives seconds. Under
 * one hour the label is m:ss plus a minute label, and from one hour up it is h:mm plus an hour
 * label. Each unit label switches to its _local string when the plain string is three or more
 * characters long.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.mc.amazfit1.R;

public class TimeAxisFormatter2 implements IAxisValueFormatter {
    public final int unitScale;
    public final String minuteLabel;
    public final String hourLabel;

    public TimeAxisFormatter2(Context context, int unitScale) {
        // A zero scale becomes 1, so the division below cannot divide by zero. Any other value,
        // including a negative one, is kept as given.
        this.unitScale = unitScale == 0 ? 1 : unitScale;
        if (context.getString(R.string.second).length() >= 3) {
            context.getString(R.string.second_local);
        }
        minuteLabel = context.getString(R.string.minute).length() >= 3 ? context.getString(R.string.minute_local) : context.getString(R.string.minute);
        hourLabel = context.getString(R.string.hour).length() >= 3 ? context.getString(R.string.hour_local) : context.getString(R.string.hour);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // A value of exactly zero gets an empty label, leaving the axis origin blank.
        if (value == 0f) return "";
        // Example with unitScale 1: 3725 splits into 1 hour, 2 minutes and 5 seconds and prints
        // "1:02" plus the hour label, so the seconds are dropped. 125 prints "2:05" plus the
        // minute label. Fractional seconds are truncated by the int cast.
        int totalSeconds = (int) (value / unitScale);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds - hours * 3600) / 60;
        int seconds = (totalSeconds - hours * 3600 - minutes * 60) % 60;
        if (hours == 0) {
            return minutes + ":" + String.format("%02d", seconds) + " " + minuteLabel;
        }
        return hours + ":" + String.format("%02d", minutes) + " " + hourLabel;
    }
}
