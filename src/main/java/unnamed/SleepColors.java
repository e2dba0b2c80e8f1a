package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepIntervalData;

import java.util.List;

/**
 * The sleep charts' colours, resolved once from the app's colour resources: one fill per interval
 * type (4 deep, 5 light, 7 REM, 8 awake, 11 nap, 9 unknown) and the circle colour of the sleep
 * heart line. getInstance, of and from all return the same shared instance.
 */
public final class SleepColors {
    private static SleepColors instance;

    public final int deepColor;
    public final int lightColor;
    public final int remColor;
    public final int awakeColor;
    public final int napColor;
    public final int unknownColor;
    public final int chartColor;

    public final int type4Color;
    public final int type5Color;
    public final int type7Color;
    public final int type8Color;
    public final int type9Color;
    public final int type11Color;

    private SleepColors(Context context) {
        this.deepColor = ContextCompat.getColor(context, R.color.deep_sleep);
        this.lightColor = ContextCompat.getColor(context, R.color.light_sleep);
        this.remColor = ContextCompat.getColor(context, R.color.rem_sleep);
        this.awakeColor = ContextCompat.getColor(context, R.color.awake_sleep);
        this.napColor = ContextCompat.getColor(context, R.color.nap_sleep);
        this.unknownColor = ContextCompat.getColor(context, R.color.unknown_sleep);
        this.chartColor = ContextCompat.getColor(context, R.color.sleep_heart_value);
        this.type4Color = this.deepColor;
        this.type5Color = this.lightColor;
        this.type7Color = this.remColor;
        this.type8Color = this.awakeColor;
        this.type9Color = this.unknownColor;
        this.type11Color = this.napColor;
    }

    public static synchronized SleepColors getInstance(Context context) {
        if (instance == null) {
            instance = new SleepColors(context.getApplicationContext());
        }
        return instance;
    }

    public static SleepColors of(Context context) {
        return getInstance(context);
    }

    public static SleepColors from(Context context) {
        return getInstance(context);
    }

    /** The fill for an interval type; other types get 0. */
    public int colorForType(int type) {
        switch (type) {
            case 4:
                return type4Color;
            case 5:
                return type5Color;
            case 7:
                return type7Color;
            case 8:
                return type8Color;
            case 9:
                return type9Color;
            case 11:
                return type11Color;
            default:
                return 0;
        }
    }

    /**
     * One filled data set for an interval's points: line and circles are transparent, so only the
     * fill in the interval type's colour shows. Types without a colour keep the default fill.
     */
    public LineDataSet createDataSet(Context context, List<Entry> entries, SleepIntervalData interval) {
        LineDataSet dataSet = new LineDataSet(entries, "sleep_" + interval.getStartDateTime());
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(4.0f);
        dataSet.setValueTextSize(0.0f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(255);
        dataSet.setCircleColor(0);
        dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        dataSet.setColor(0);
        int fill = colorForType(interval.getType());
        if (fill != 0) {
            dataSet.setFillColor(fill);
        }
        return dataSet;
    }

    public LineDataSet createIntervalDataSet(Context context, List<Entry> entries, SleepIntervalData interval) {
        return createDataSet(context, entries, interval);
    }
}
