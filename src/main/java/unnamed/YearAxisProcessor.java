/*
 * Turns a list of heart monitor samples into line chart entries whose x value is whole seconds
 * since startTime, tracking the intensity range seen. Those entries are then styled as a single
 * heart-colored line data set. sortByZone has to run before createDataSets, since the data set is
 * built from whatever entries holds at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.List;

public class YearAxisProcessor implements AxisDataProcessor {
    public final ArrayList<Entry> entries;
    public final long startTime;
    public int maxIntensity;
    /**
     * Starting at Integer.MAX_VALUE lets the first Math.min take any real value, while
     * maxIntensity starts at 0.
     */
    public int minIntensity = Integer.MAX_VALUE;

    public YearAxisProcessor(long startTime) {
        this.startTime = startTime;
        entries = new ArrayList<>();
    }

    @Override
    public final void sortByZone(UserPreferences userPreferences, List intensityList) {
        for(HeartMonitorData heartMonitorData: (List<HeartMonitorData>) intensityList) {
            // Null samples and zero-intensity samples are skipped entirely, adding no entry and
            // leaving the range untouched.
            if(heartMonitorData == null || heartMonitorData.getIntensity() == 0)
                continue;

            int intensity = heartMonitorData.getIntensity();

            maxIntensity = Math.max(maxIntensity, intensity);
            minIntensity = Math.min(minIntensity, intensity);

            // Each entry carries the sample itself as its data object.
            Entry entry = new Entry(toXValue(heartMonitorData.getTimestamp()), intensity, heartMonitorData);

            entries.add(entry);
            // The range is widened by the sample's own max and min values as well as its main
            // intensity.
            maxIntensity = Math.max(maxIntensity, heartMonitorData.getIntensityMax());
            minIntensity = Math.min(minIntensity, heartMonitorData.getIntensityMin());
        }
    }

    @Override
    public final ArrayList createDataSets(Context context, boolean smooth) {
        UserPreferences.getInstance(context);

        int heartColor = ContextCompat.getColor(context, R.color.heart);
        ContextCompat.getColor(context, R.color.background);

        ArrayList dataSets = new ArrayList<>();

        // Circles are switched off, so the circle radius and color only show if circle drawing is
        // turned on later.
        LineDataSet lineHeart = new LineDataSet(entries, "Line");
        lineHeart.setCubicIntensity(0.1f);
        lineHeart.setDrawCircles(false);
        lineHeart.setLineWidth(1.1f);
        lineHeart.setCircleRadius(1.6f);
        lineHeart.setCircleColor(heartColor);
        lineHeart.setColor(heartColor);
        lineHeart.setDrawFilled(false);
        lineHeart.setDrawHorizontalHighlightIndicator(true);
        lineHeart.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        dataSets.add(lineHeart);
        return dataSets;
    }

    @Override
    public final int toXValue(long timestamp) {
        // Integer division truncates toward zero before the cast to int. Example: a timestamp
        // 5,500 after startTime gives 5; one 1,500 before gives -1.
        return (int)((timestamp - startTime) / 1000L);
    }

    @Override
    public final int getMaxIntensity() {
        // Stays 0 until sortByZone has seen a sample with non-zero intensity.
        return maxIntensity;
    }
}
