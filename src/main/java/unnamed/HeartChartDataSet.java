/*
 * Turns a list of heart monitor samples into six LineDataSets, one per heart zone, for an
 * MPAndroidChart line chart. sortByZone must run first: it sends each sample through addEntry into
 * the list of its zone, converting timestamps to seconds from startTime and tracking the highest
 * and lowest intensity. addEntry also inserts linking points where the zone changes, so each
 * zone's list holds only its own runs. createDataSets then wraps the six lists, styled with the
 * user's zone colors, and returns them from zone 6 down to zone 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.util.ArrayList;
import java.util.List;

public class HeartChartDataSet implements AxisDataProcessor {
    public final ArrayList zone1Entries;
    public final ArrayList zone2Entries;
    public final ArrayList zone3Entries;
    public final ArrayList zone4Entries;
    public final ArrayList zone5Entries;
    public final ArrayList zone6Entries;
    /**
     * Starts at 0, so empty or all-negative input reports 0; minIntensity starts at
     * Integer.MAX_VALUE and keeps it when nothing is added.
     */
    public int maxIntensity;
    public int minIntensity = Integer.MAX_VALUE;
    /**
     * The last point added by addEntry; its x and y seed the linking points at the next zone
     * change.
     */
    public Entry lastEntry;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks that no sample has been seen yet; an int
     * intensity can never equal it.
     */
    public float lastIntensity = Float.MIN_VALUE;
    public int lastZone = -1;
    public final long startTime;
    /**
     * Starts as the zone 6 list, but the first addEntry call replaces it with that sample's zone
     * list.
     */
    public List currentEntries;

    public HeartChartDataSet(long startTime) {
        this.startTime = startTime;

        zone1Entries = new ArrayList();
        zone2Entries = new ArrayList();
        zone3Entries = new ArrayList();
        zone4Entries = new ArrayList();
        zone5Entries = new ArrayList();
        zone6Entries = new ArrayList();

        currentEntries = zone6Entries;
    }

    @Override
    public final void sortByZone(UserPreferences userPreferences, List heartIntensityList) {
        for (HeartMonitorData intensity : (List<HeartMonitorData>) heartIntensityList) {
            if (intensity == null)
                continue;
            // Zones 1 to 5 get their own lists; every other zone value, such as 0 or anything
            // above 5, lands in the zone 6 list.
            int zone = intensity.getZone(userPreferences);
            if (zone == 1) {
                addEntry(intensity, zone1Entries, zone);
            } else if (zone == 2) {
                addEntry(intensity, zone2Entries, zone);
            } else if (zone == 3) {
                addEntry(intensity, zone3Entries, zone);
            } else if (zone == 4) {
                addEntry(intensity, zone4Entries, zone);
            } else if (zone == 5) {
                addEntry(intensity, zone5Entries, zone);
            } else {
                addEntry(intensity, zone6Entries, zone);
            }
        }
    }

    @Override
    public final ArrayList createDataSets(Context context, boolean fillFade) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        ArrayList dataSets = new ArrayList();

        // Color code
        int heartColor = ContextCompat.getColor(context, R.color.heart);
        int heartColorZone1 = userPreferences.getHeartZone1Color(context);
        int heartColorZone2 = userPreferences.getHeartZone2Color(context);
        int heartColorZone3 = userPreferences.getHeartZone3Color(context);
        int heartColorZone4 = userPreferences.getHeartZone4Color(context);
        int heartColorZone5 = userPreferences.getHeartZone5Color(context);
        int heartColorZone6 = userPreferences.getHeartZone6Color(context);

        // Each set is built from its zone list as filled so far, so sortByZone has to run before
        // this method.
        LineDataSet zone1Set = new LineDataSet(zone1Entries, "Zone1");
        MiscUtils.configureLineDataSet(zone1Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone1Set.setCircleRadius(1.1f);
        zone1Set.setCircleColor(heartColor);
        zone1Set.setColor(heartColorZone1);
        zone1Set.setFillColor(heartColorZone1);
        zone1Set.setFillAlpha(180);
        zone1Set.setDrawFilled(true);
        zone1Set.setDrawHorizontalHighlightIndicator(true);
        zone1Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet zone2Set = new LineDataSet(zone2Entries, "Zone2");
        MiscUtils.configureLineDataSet(zone2Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone2Set.setCircleRadius(1.1f);
        zone2Set.setCircleColor(heartColor);
        zone2Set.setColor(heartColorZone2);
        zone2Set.setFillColor(heartColorZone2);
        zone2Set.setFillAlpha(180);
        zone2Set.setDrawFilled(true);
        zone2Set.setDrawHorizontalHighlightIndicator(true);
        zone2Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet zone3Set = new LineDataSet(zone3Entries, "Zone3");
        MiscUtils.configureLineDataSet(zone3Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone3Set.setCircleRadius(1.1f);
        zone3Set.setCircleColor(heartColor);
        zone3Set.setColor(heartColorZone3);
        zone3Set.setFillColor(heartColorZone3);
        zone3Set.setFillAlpha(180);
        zone3Set.setDrawFilled(true);
        zone3Set.setDrawHorizontalHighlightIndicator(true);
        zone3Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet zone4Set = new LineDataSet(zone4Entries, "Zone4");
        MiscUtils.configureLineDataSet(zone4Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone4Set.setCircleRadius(1.1f);
        zone4Set.setCircleColor(heartColor);
        zone4Set.setColor(heartColorZone4);
        zone4Set.setFillColor(heartColorZone4);
        zone4Set.setFillAlpha(180);
        zone4Set.setDrawFilled(true);
        zone4Set.setDrawHorizontalHighlightIndicator(true);
        zone4Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet zone5Set = new LineDataSet(zone5Entries, "Zone5");
        MiscUtils.configureLineDataSet(zone5Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone5Set.setCircleRadius(1.1f);
        zone5Set.setCircleColor(heartColor);
        zone5Set.setColor(heartColorZone5);
        zone5Set.setFillColor(heartColorZone5);
        zone5Set.setFillAlpha(180);
        zone5Set.setDrawFilled(true);
        zone5Set.setDrawHorizontalHighlightIndicator(true);
        zone5Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet zone6Set = new LineDataSet(zone6Entries, "Zone6");
        MiscUtils.configureLineDataSet(zone6Set, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 2f);
        zone6Set.setCircleRadius(1.1f);
        zone6Set.setCircleColor(heartColor);
        zone6Set.setColor(heartColorZone6);

        // With fillFade the zone 6 area uses a drawable instead of a flat color; the other five
        // zones always fill with their color at alpha 180 of 255.
        if (fillFade) {
            Drawable dr = ContextCompat.getDrawable(context, R.drawable.graph_heart_zone6_fill_fade);
            zone6Set.setFillDrawable(dr);
        } else {
            zone6Set.setFillColor(heartColorZone6);
            zone6Set.setFillAlpha(180);
        }
        zone6Set.setDrawFilled(true);
        zone6Set.setDrawHorizontalHighlightIndicator(true);
        zone6Set.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        // Zone 6 goes in first and zone 1 last, so index i of the returned list holds zone 6 minus
        // i.
        dataSets.add(zone6Set);
        dataSets.add(zone5Set);
        dataSets.add(zone4Set);
        dataSets.add(zone3Set);
        dataSets.add(zone2Set);
        dataSets.add(zone1Set);

        return dataSets;
    }

    @Override
    public final int toXValue(long timestamp) {
        // Whole seconds since startTime, truncated toward zero: with startTime 1,000,000 ms, a
        // timestamp of 1,061,500 gives 61; earlier timestamps give negative values.
        return (int) ((timestamp - startTime) / 1000);
    }

    @Override
    public final int getMaxIntensity() {
        return maxIntensity;
    }

    public final void addEntry(HeartMonitorData intensity, List zoneEntries, int currentZone) {
        int value = intensity.getIntensity();
        maxIntensity = Math.max(maxIntensity, value);
        minIntensity = Math.min(minIntensity, value);

        int currentX = toXValue(intensity.getTimestamp());

        // The first sample only selects its zone list; no linking points are needed yet.
        if (lastIntensity == Float.MIN_VALUE) {
            lastIntensity = value;
            lastZone = currentZone;
            currentEntries = zoneEntries;
        } else {
            // On a zone change the midpoint of the last y and the new value is rounded; Math.round
            // rounds halves up, so it lies nearer the new value only when the sum is odd and the
            // new value is higher. Last 100, new 125 gives 112.5, then 113, and 13 > 12 takes the
            // first branch; last 100, new 120 gives 110, a tie, and takes the else branch.
            if (currentZone != lastZone) {
                if (lastEntry != null) {
                    float intermediaryValue = (lastEntry.getY() + value) / 2f;
                    intermediaryValue = Math.round(intermediaryValue);
                    // Add connecting point to previous series
                    if (Math.abs(intermediaryValue - lastEntry.getY()) > Math.abs(intermediaryValue - value)) {
                        // The old zone's run extends to the new x and value, then drops to y =
                        // -10, and the new zone's run starts from -10 at that x before the sample
                        // itself is added below.
                        currentEntries.add(new Entry(currentX, value, intensity));
                        currentEntries.add(new Entry(currentX, -10, intensity));
                        zoneEntries.add(new Entry(currentX, -10, intensity));
                    } else {
                        // The old run drops to -10 at the last x; the new run starts at -10 there
                        // and climbs to the last y, so it begins from the previous sample's point.
                        currentEntries.add(new Entry(lastEntry.getX(), -10, intensity));
                        zoneEntries.add(new Entry(lastEntry.getX(), -10, intensity));
                        zoneEntries.add(new Entry(lastEntry.getX(), lastEntry.getY(), intensity));
                    }
                }
            }
            lastZone = currentZone;
            currentEntries = zoneEntries;
            lastIntensity = value;
        }
        // Each sample goes into the list of its own zone, after any linking points.
        currentEntries.add(lastEntry = new Entry(currentX, value, intensity));
    }
}
