/*
 * Turns a list of heart samples into line chart data sets, one per heart zone plus a max and a min
 * band. sortByZone walks the samples and sends each usable one to addZonedEntry with its zone's
 * list. addZonedEntry turns the sample time into an x value in seconds, updates the intensity
 * extremes, and adds the point to that zone list and to the max and min lists. When the zone
 * changes from one sample to the next, it first adds extra points at y -10 so the filled areas of
 * the two zones meet at a vertical edge. createDataSets should be called after sortByZone, because
 * it wraps the lists as they stand at that moment.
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
import java.util.Iterator;
import java.util.List;

public class HeartZoneDataBuilder2 implements AxisDataProcessor {
    public final ArrayList zone1Entries;
    public final ArrayList zone2Entries;
    public final ArrayList zone3Entries;
    public final ArrayList zone4Entries;
    public final ArrayList zone5Entries;
    public final ArrayList zone6Entries;
    public final ArrayList maxEntries;
    public final ArrayList minEntries;
    /**
     * This is the list of the zone that received the previous sample, and it takes the closing
     * points when the next sample is in a different zone. It starts as zone6Entries.
     */
    public List currentEntries;
    /**
     * This holds the last plotted zone point; its x and y decide where a zone change is drawn.
     */
    public Entry lastEntry;
    /**
     * Float.MIN_VALUE is the smallest positive float, and no int intensity equals it, so it marks
     * that no sample has been added yet.
     */
    public float lastIntensity = Float.MIN_VALUE;
    public int lastZone = -1;
    public final long startTime;
    /**
     * maxIntensity starts at 0 and minIntensity at Integer.MAX_VALUE. Each sample widens them with
     * its intensity and its min and max readings, and minIntensity stays at MAX_VALUE when no
     * sample arrives.
     */
    public int maxIntensity;
    public int minIntensity = Integer.MAX_VALUE;

    public HeartZoneDataBuilder2(long startTime) {
        this.startTime = startTime;
        this.zone1Entries = new ArrayList<>();
        this.zone2Entries = new ArrayList<>();
        this.zone3Entries = new ArrayList<>();
        this.zone4Entries = new ArrayList<>();
        this.zone5Entries = new ArrayList<>();
        this.zone6Entries = new ArrayList<>();
        this.maxEntries = new ArrayList<>();
        this.minEntries = new ArrayList<>();
        this.currentEntries = this.zone6Entries;
    }

    @Override
    public void sortByZone(UserPreferences prefs, List samples) {
        Iterator samplesIter = samples.iterator();
        while (samplesIter.hasNext()) {
            HeartMonitorData sample = (HeartMonitorData) samplesIter.next();
            // Null samples and samples with intensity 0 are skipped, so they never reach any list
            // or the extremes.
            if (sample != null && sample.getIntensity() != 0) {
                // Zones 1 to 5 have their own lists. Any other zone value, such as 6 or a value
                // out of range, goes to zone6Entries.
                int zone = sample.getZone(prefs);
                if (zone == 1) {
                    addZonedEntry(sample, zone1Entries, zone);
                } else if (zone == 2) {
                    addZonedEntry(sample, zone2Entries, zone);
                } else if (zone == 3) {
                    addZonedEntry(sample, zone3Entries, zone);
                } else if (zone == 4) {
                    addZonedEntry(sample, zone4Entries, zone);
                } else if (zone == 5) {
                    addZonedEntry(sample, zone5Entries, zone);
                } else {
                    addZonedEntry(sample, zone6Entries, zone);
                }
            }
        }
    }

    @Override
    public ArrayList createDataSets(Context context, boolean showStages) {
        UserPreferences prefs = UserPreferences.getInstance(context);

        int heartColor = ContextCompat.getColor(context, R.color.heart);
        int zone1Color = prefs.getHeartZone1Color(context);
        int zone2Color = prefs.getHeartZone2Color(context);
        int zone3Color = prefs.getHeartZone3Color(context);
        int zone4Color = prefs.getHeartZone4Color(context);
        int zone5Color = prefs.getHeartZone5Color(context);
        int zone6Color = prefs.getHeartZone6Color(context);
        int backgroundColor = ContextCompat.getColor(context, R.color.background);

        // Zones 1 to 5 share one style, with a fill alpha of 180 and the heart color for circles.
        // They differ only in the zone color taken from the preferences.
        LineDataSet set1 = new LineDataSet(this.zone1Entries, "Zone1");
        MiscUtils.configureLineDataSet(set1, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set1.setCircleRadius(1.7f);
        set1.setCircleColor(heartColor);
        set1.setColor(zone1Color);
        set1.setFillColor(zone1Color);
        set1.setFillAlpha(180);
        set1.setDrawFilled(true);
        set1.setDrawHorizontalHighlightIndicator(true);
        set1.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set2 = new LineDataSet(this.zone2Entries, "Zone2");
        MiscUtils.configureLineDataSet(set2, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set2.setCircleRadius(1.7f);
        set2.setCircleColor(heartColor);
        set2.setColor(zone2Color);
        set2.setFillColor(zone2Color);
        set2.setFillAlpha(180);
        set2.setDrawFilled(true);
        set2.setDrawHorizontalHighlightIndicator(true);
        set2.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set3 = new LineDataSet(this.zone3Entries, "Zone3");
        MiscUtils.configureLineDataSet(set3, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set3.setCircleRadius(1.7f);
        set3.setCircleColor(heartColor);
        set3.setColor(zone3Color);
        set3.setFillColor(zone3Color);
        set3.setFillAlpha(180);
        set3.setDrawFilled(true);
        set3.setDrawHorizontalHighlightIndicator(true);
        set3.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set4 = new LineDataSet(this.zone4Entries, "Zone4");
        MiscUtils.configureLineDataSet(set4, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set4.setCircleRadius(1.7f);
        set4.setCircleColor(heartColor);
        set4.setColor(zone4Color);
        set4.setFillColor(zone4Color);
        set4.setFillAlpha(180);
        set4.setDrawFilled(true);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set5 = new LineDataSet(this.zone5Entries, "Zone5");
        MiscUtils.configureLineDataSet(set5, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set5.setCircleRadius(1.7f);
        set5.setCircleColor(heartColor);
        set5.setColor(zone5Color);
        set5.setFillColor(zone5Color);
        set5.setFillAlpha(180);
        set5.setDrawFilled(true);
        set5.setDrawHorizontalHighlightIndicator(true);
        set5.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set6 = new LineDataSet(this.zone6Entries, "Zone6");
        MiscUtils.configureLineDataSet(set6, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        set6.setCircleRadius(1.7f);
        set6.setCircleColor(heartColor);
        set6.setColor(zone6Color);
        set6.setFillColor(zone6Color);
        // Zone 6 draws its line and circles, but its fill alpha is 0, so its area is not tinted.
        set6.setFillAlpha(0);
        set6.setDrawFilled(true);

        set6.setDrawHorizontalHighlightIndicator(true);
        set6.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set7 = new LineDataSet(this.maxEntries, "ZoneMax");
        // The max and min sets are configured with 0.95 and 0.01 where the zone sets use 0.1 and
        // 1.6. The max fill uses the zone 6 color at alpha 70.
        MiscUtils.configureLineDataSet(set7, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        set7.setFillColor(zone6Color);
        set7.setColor(zone6Color);
        set7.setFillAlpha(70);
        set7.setDrawFilled(true);
        set7.setDrawHorizontalHighlightIndicator(true);
        set7.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet set8 = new LineDataSet(this.minEntries, "ZoneMin");
        MiscUtils.configureLineDataSet(set8, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        // The min set uses the background color for both its line and its fill, at full alpha 255.
        set8.setColor(backgroundColor);
        set8.setFillColor(backgroundColor);
        set8.setDrawFilled(true);
        set8.setFillAlpha(255);
        set8.setDrawHorizontalHighlightIndicator(true);
        set8.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        // The order sets the layering: max comes first, then zone 6 down to zone 1, and min comes
        // last.
        ArrayList dataSets = new ArrayList();
        dataSets.add(set7);
        dataSets.add(set6);
        dataSets.add(set5);
        dataSets.add(set4);
        dataSets.add(set3);
        dataSets.add(set2);
        dataSets.add(set1);
        dataSets.add(set8);
        return dataSets;
    }

    @Override
    public int toXValue(long timeMs) {
        // The result is seconds since startTime, truncated by integer division. For example,
        // startTime 1000 and timestamp 4500 give 3, and a timestamp before startTime gives zero or
        // a negative value.
        return (int) ((timeMs - this.startTime) / 1000);
    }

    @Override
    public int getMaxIntensity() {
        return this.maxIntensity;
    }

    public final void addZonedEntry(HeartMonitorData heartMonitorData, List zoneEntries, int zone) {
        int intenstiy = heartMonitorData.getIntensity();
        this.maxIntensity = Math.max(this.maxIntensity, intenstiy);
        this.minIntensity = Math.min(this.minIntensity, intenstiy);
        int xIndex = toXValue(heartMonitorData.getTimestamp());

        // For the first sample there is nothing to connect, so the sample's zone and list simply
        // become current.
        if (this.lastIntensity == Float.MIN_VALUE) {
            this.lastIntensity = intenstiy;
            this.lastZone = zone;
            this.currentEntries = zoneEntries;
        } else {
            if (zone != this.lastZone) {
                // On a zone change with a previous point, the extra points pull both fills down to
                // y -10 at one x, so the old zone's area ends where the new one begins.
                if (this.lastEntry != null) {
                    // Worked example: with last y 100 and new intensity 131, the midpoint is
                    // round(115.5) = 116, so firstDiff is 16 and secondDiff is 15. With last y 100
                    // and new intensity 130, the midpoint is 115 and both differences are 15. The
                    // first branch is taken only when the sum is odd and the new intensity is
                    // higher than the last one.
                    int midIntensity = Math.round((this.lastEntry.getY() + intenstiy) / 2f);
                    float firstDiff = Math.abs(midIntensity - this.lastEntry.getY());
                    float secondDiff = Math.abs(midIntensity - intenstiy);
                    if (firstDiff > secondDiff) {
                        // The first branch places the edge at the new sample's x: the old zone
                        // gets the new point and then -10 there, and the new zone starts at -10.
                        this.currentEntries.add(new Entry((float) xIndex, (float) intenstiy, heartMonitorData));
                        this.currentEntries.add(new Entry((float) xIndex, (float) -10, heartMonitorData));
                        zoneEntries.add(new Entry((float) xIndex, (float) -10, heartMonitorData));
                    } else {
                        // The other branch places the edge at the previous x: the old zone drops
                        // to -10 there, and the new zone rises from -10 to the previous y before
                        // reaching the new point.
                        this.currentEntries.add(new Entry(this.lastEntry.getX(), (float) -10, heartMonitorData));
                        zoneEntries.add(new Entry((float) this.lastEntry.getX(), (float) -10, heartMonitorData));
                        zoneEntries.add(new Entry((float) this.lastEntry.getX(), lastEntry.getY(), heartMonitorData));
                    }
                }
            }
            this.lastZone = zone;
            this.currentEntries = zoneEntries;
            this.lastIntensity = intenstiy;
        }

        // The sample's own point goes in after any transition points, so the zone list stays
        // ordered by x.
        this.lastEntry = new Entry((float) xIndex, (float) intenstiy, heartMonitorData);
        zoneEntries.add(this.lastEntry);

        // The max and min lists get one point per sample at the same x regardless of zone, and
        // these readings widen the overall extremes too.
        Entry maxEntry = new Entry((float) xIndex, (float) heartMonitorData.getIntensityMax(), heartMonitorData);
        this.maxEntries.add(maxEntry);
        this.maxIntensity = Math.max(this.maxIntensity, heartMonitorData.getIntensityMax());

        Entry minEntry = new Entry((float) xIndex, (float) heartMonitorData.getIntensityMin(), heartMonitorData);
        this.minEntries.add(minEntry);
        this.minIntensity = Math.min(this.minIntensity, heartMonitorData.getIntensityMin());
    }
}
