/*
 * Turns a list of HeartMonitorData samples into chart line datasets. sortByZone must run first: it
 * fills per-zone segments plus parallel max and min entry lists, and its x values are seconds
 * since startTime. createDataSets then builds one shaded band from the max and min lists and one
 * colored line per stored segment. Segment state persists across sortByZone calls, so a second
 * call continues the last segment.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.List;

public class HeartZoneDataBuilder implements AxisDataProcessor {
    public final ArrayList<ArrayList<Entry>> zoneSegments;
    /**
     * -1 means no zone has been seen yet, so the first sample always opens a new segment.
     */
    public int currentZoneId;
    public ArrayList<Entry> currentSegment;
    public final ArrayList<Entry> maxEntries;
    public final ArrayList<Entry> minEntries;
    /**
     * Last entry added; it is copied to the head of the next segment.
     */
    public Entry lastEntry;
    /**
     * Running range over average, max and min intensities, starting from the extremes so the first
     * sample sets both.
     */
    public int maxIntensity = 0;
    public int minIntensity = Integer.MAX_VALUE;
    public final long startTime;

    public HeartZoneDataBuilder(long startTime) {
        currentZoneId = -1;
        this.startTime = startTime;

        zoneSegments = new ArrayList<>();
        maxEntries = new ArrayList<>();
        minEntries = new ArrayList<>();
    }

    @Override
    public final void sortByZone(UserPreferences userPreferences, List allData) {
        for (HeartMonitorData data : (List<HeartMonitorData>) allData) {
            // Null samples and samples with zero intensity are skipped and do not break the
            // current segment.
            if (data == null || data.getIntensity() == 0) {
                continue;
            }

            int zone = data.getZone(userPreferences);
            ArrayList<Entry> segment = currentSegment;
            // A change of zone starts a new segment; for zones 1, 1, 2 the segments are [e1, e2]
            // and [e2, e3].
            if (zone != currentZoneId || segment == null) {
                segment = new ArrayList<>();
                // Repeating the previous last entry joins the two colored lines at the zone change
                // with no gap.
                if (currentSegment != null && lastEntry != null) {
                    segment.add(lastEntry);
                }
                currentZoneId = zone;
                currentSegment = segment;
            }

            int intensity = data.getIntensity();
            maxIntensity = Math.max(maxIntensity, intensity);
            minIntensity = Math.min(minIntensity, intensity);
            int x = toXValue(data.getTimestamp());
            Entry entry = new Entry(x, intensity, data);
            lastEntry = entry;
            segment.add(entry);

            Entry _entryMax = new Entry(x, data.getIntensityMax(), data);
            maxEntries.add(_entryMax);

            maxIntensity = Math.max(maxIntensity, data.getIntensityMax());

            Entry _entryMin = new Entry(x, data.getIntensityMin(), data);
            minEntries.add(_entryMin);

            minIntensity = Math.min(minIntensity, data.getIntensityMin());

            zoneSegments.add(segment);
        }

    }

    @Override
    public final int toXValue(long timestamp) {
        // Seconds since startTime, truncated: a timestamp 90500 ms after start gives x = 90, and
        // earlier timestamps give negative x.
        return (int) ((timestamp - startTime) / 1000);
    }

    @Override
    public final int getMaxIntensity() {
        return maxIntensity;
    }

    @Override
    public final ArrayList<ILineDataSet> createDataSets(Context context, boolean drawCircles) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        int color = ContextCompat.getColor(context, R.color.heart);
        userPreferences.getHeartZone1Color(context);
        userPreferences.getHeartZone2Color(context);
        userPreferences.getHeartZone3Color(context);
        userPreferences.getHeartZone4Color(context);
        userPreferences.getHeartZone5Color(context);
        int zone6Color = userPreferences.getHeartZone6Color(context);
        int backgroundColor = ContextCompat.getColor(context, R.color.background);

        {
            // Upper edge of the band: filled in the zone 6 color at alpha 70 of 255.
            LineDataSet lineDataSet = new LineDataSet(maxEntries, "ZoneMax");
            lineDataSet.setCubicIntensity(0.95f);
            lineDataSet.setDrawCircles(false);

            lineDataSet.setLineWidth(.01f);
            lineDataSet.setFillColor(zone6Color);
            lineDataSet.setColor(zone6Color);
            lineDataSet.setFillAlpha(70);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawHorizontalHighlightIndicator(true);
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
            dataSets.add(lineDataSet);
        }

        {
            // Drawn after the max set with an opaque background-colored fill, so it paints over
            // the area below the min line and leaves only the band between min and max tinted.
            LineDataSet lineDataSet = new LineDataSet(minEntries, "ZoneMin");
            lineDataSet.setCubicIntensity(0.95f);
            lineDataSet.setDrawCircles(false);

            lineDataSet.setLineWidth(.01f);
            lineDataSet.setColor(backgroundColor);
            lineDataSet.setFillColor(backgroundColor);
            lineDataSet.setDrawFilled(true);
            // Full alpha is needed for the cover; a lower value would let the max fill show below
            // the min line.
            lineDataSet.setFillAlpha(255);
            lineDataSet.setDrawHorizontalHighlightIndicator(true);
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
            dataSets.add(lineDataSet);
        }

        for (List<Entry> entriesSegment : zoneSegments) {
            HeartZoneCalculator.getInstance();
            // The color is chosen from the last sample of the segment; every sample in a segment
            // has the same zone, and only the carried-over first entry can differ.
            int zone = HeartMonitorData.getZone(UserPreferences.getInstance(context), ((HeartMonitorData) entriesSegment.get(entriesSegment.size() - 1).getData()).getIntensity());
            // The value returned here is used as the line color below.
            int zoneColor = HeartZoneCalculator.getZoneThreshold(zone, context);

            {
                LineDataSet lineDataSet = new LineDataSet(entriesSegment, "Zone0");
                // Much smaller cubic intensity than the band, so the zone lines stay close to the
                // raw samples.
                lineDataSet.setCubicIntensity(.1f);
                lineDataSet.setDrawCircles(false);

                lineDataSet.setLineWidth(2.2f);
                lineDataSet.setCircleRadius(2.4f);
                lineDataSet.setCircleColor(color);
                lineDataSet.setColor(zoneColor);
                lineDataSet.setDrawFilled(false);
                lineDataSet.setDrawHorizontalHighlightIndicator(true);
                lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
                dataSets.add(lineDataSet);
            }
        }


        return dataSets;
    }
}
