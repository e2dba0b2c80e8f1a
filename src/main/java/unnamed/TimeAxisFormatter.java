/*
 * Turns chart x-axis values into time labels by multiplying each value by a scale and adding a
 * base timestamp. The constructor sorts the whole range once into short (under 88,000,000 ms),
 * long (over 259,000,000 ms) or middle. formatLabel then shows time only, date only, or date and
 * time, and may first round the instant down to the half hour or hour. One mutable Date is reused
 * for every label.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAxisFormatter implements IAxisValueFormatter {
    public final WeakReference<Context> contextRef;
    public final SimpleDateFormat timeFormat;
    /**
     * Zero makes formatLabel print the raw value as a number instead of a time.
     */
    public final long baseTime;
    /**
     * Milliseconds per axis unit; also divides the two- and four-hour span limits in formatLabel.
     */
    public final long timeScale;
    public final Date date;
    public final boolean skipFirstLabel;
    public final boolean skipLastLabel;
    public final boolean forceDate;
    public final int dateFlags;
    /**
     * At most one of longRange and shortRange is true; both are set only in the constructor.
     */
    public boolean longRange;
    public boolean shortRange;

    public TimeAxisFormatter(Context context, long time1, long time2, int scale) {
        this(context, time1, time2, scale, false, false, false);
    }

    public TimeAxisFormatter(Context context, long time1, long time2, int scale, boolean showTime, boolean skipFirstLabel, boolean skipLastLabel) {
        this(context, time1, time2, scale, showTime, skipFirstLabel, skipLastLabel, false);
    }

    public TimeAxisFormatter(Context context, long time1, long time2, int scale, boolean showTime, boolean skipFirstLabel, boolean skipLastLabel, boolean forceDate) {
        this.contextRef = new WeakReference<>(context);
        this.baseTime = time1;
        this.timeScale = scale;
        this.date = new Date();
        this.skipFirstLabel = skipFirstLabel;
        this.skipLastLabel = skipLastLabel;
        this.forceDate = forceDate;
        this.longRange = false;
        this.shortRange = false;
        long tr = time2 - time1;
        // A 24-hour span is 86,400,000 ms, below 88,000,000, so it is short. Three days is
        // 259,200,000 ms, above 259,000,000, so it is long.
        if (tr < 88000000L) {
            this.shortRange = true;
        } else if (tr > 259000000L) {
            this.longRange = true;
        }
        this.dateFlags = DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        SimpleDateFormat format;
        try {
            // If the time format cannot be obtained, timeFormat stays null and short and middle
            // ranges then produce empty labels.
            format = AppUtils2.getTimeFormat(3, context);
        } catch (Exception e){
            format = null;
        }
        this.timeFormat = format;
    }

    public final int computeLabelCount(Context context, boolean useAutoFlags) {
        double density = UiFormatter.getDensity(context);
        // Returns 5 when density is above 2, else 4, if auto flags are requested or the range is
        // short or long. Otherwise it returns 4 or 3.
        if(useAutoFlags || longRange || shortRange) {
            if(!(density <= 2.0)){
                return 5;
            }
            return 4;
        }
        if(density<=2){
            return 3;
        }else{
            return 4;
        }
    }

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        // A count of -1 skips the rounding branch, so the exact time is shown.
        return formatLabel(value, -1,-1,-1,false);
    }

    public final String formatLabel(float value, int index, int count, float span, boolean fillToQuarter) {
        if(baseTime==0){
            return AppUtils2.formatValue((int) value, contextRef.get());
        }
        // The value is truncated before scaling: 90.7 with a scale of 1000 adds 90,000 ms.
        long validTimestamp = baseTime + ((int) value * timeScale);
        Date labelDate = date;
        labelDate.setTime(validTimestamp);
        // Rounding needs a positive count and a span beyond two hours in axis units. With a scale
        // of 1000 that means more than 7,200 units, and beyond 14,400 units the step becomes one
        // hour.
        if(!longRange && count>0 && span>7200_000/timeScale){
            long halfHour = 30* DateUtils.MINUTE_IN_MILLIS;
            if(span>14400_000/timeScale) {
                halfHour = 2*halfHour;
            }
            boolean fillToHalfHour = true;
            long validTimestampH;
            // The first- and last-label exemptions only apply when not filling to a quarter, or
            // when forceDate is set.
            if(!fillToQuarter || forceDate) {
                if(skipFirstLabel && index == 0){
                    fillToHalfHour = false;
                }
                if(skipLastLabel && index == count){
                    fillToHalfHour = false;
                }
            }
            // Rounds down to a whole multiple of the step counted from the epoch: with a 1,800,000
            // ms step, 5,000,000 becomes 3,600,000.
            validTimestampH = validTimestamp - validTimestamp % halfHour;
            if(fillToHalfHour){
                labelDate.setTime(validTimestampH);
            }
        }
        int flags = dateFlags;
        // If the needed context or time format is missing, the branch falls through to the empty
        // string at the end.
        if(longRange){
            if(contextRef != null && contextRef.get() != null) {
                return DateUtils.formatDateTime(contextRef.get(), labelDate.getTime(), flags);
            }
        } else if(shortRange) {
            if(timeFormat != null) {
                return timeFormat.format(labelDate);
            }
        } else if(contextRef != null && contextRef.get() != null) {
            if(timeFormat != null) {
                return DateUtils.formatDateTime(contextRef.get(), labelDate.getTime(), flags) + " " + timeFormat.format(labelDate);
            }
        }
        return "";
    }
}
