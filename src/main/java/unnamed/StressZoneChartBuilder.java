/*
 * Turns stress readings into MPAndroidChart line datasets coloured by band. splitByZone classifies
 * each nonzero reading and hands it to addPoint. addPoint places the reading on a time axis in
 * seconds from startTimestamp and appends it to its band's list. Where the band changes, it
 * inserts baseline points at y -10 so each band's filled area closes. It also copies every point
 * into maxEntries and minEntries and tracks the extremes. createDataSets wraps the lists with
 * colours from the Context, so it belongs after all data has been added.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.StressData;

import java.util.ArrayList;
import java.util.List;

public class StressZoneChartBuilder extends BaseChart {
    public final ArrayList<Entry> zone1Entries;
    public final ArrayList<Entry> zone2Entries;
    public final ArrayList<Entry> zone3Entries;
    public final ArrayList<Entry> zone4Entries;
    public final ArrayList<Entry> maxEntries;
    public final ArrayList<Entry> minEntries;
    public final long startTimestamp;
    public int maxValue;
    /**
     * Starts at Integer.MAX_VALUE so the first reading becomes the minimum; maxValue starts at 0.
     */
    public int minValue = Integer.MAX_VALUE;
    /**
     * The list holding the previous point, where closing points go when the band changes; it
     * starts as zone4Entries.
     */
    public List<Entry> currentEntries;
    public int lastZone;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number; readings are nonzero
     * ints, so lastValue can equal it only before the first point.
     */
    public float lastValue = Float.MIN_VALUE;
    public Entry lastEntry;

    public StressZoneChartBuilder(long startTs) {
        startTimestamp = startTs;

        zone1Entries = new ArrayList<>();
        zone2Entries = new ArrayList<>();
        zone3Entries = new ArrayList<>();
        zone4Entries = new ArrayList<>();
        maxEntries  = new ArrayList<>();
        minEntries  = new ArrayList<>();
        currentEntries = zone4Entries;
        lastZone = -1;
    }

    public final void splitByZone(ArrayList<StressData> data) {
        for (StressData item : data) {
            // Null items and zero readings are skipped; negative readings fall into band 0.
            if (item != null && item.getValue() != 0) {
                int va = item.getValue();
                int zone = 0;
                // Readings under 40 or of 1000 and above give band 0, 40-59 give 1, 60-79 give 2
                // and 80-999 give 3; for example, 65 gives 2.
                if (va >= 40) {
                    if (va < 60) {
                        zone = 1;
                    } else if (va < 80) {
                        zone = 2;
                    } else if (va < 1000) {
                        zone = 3;
                    }
                }
                // Band numbers map to lists in reverse: band 3 goes to zone1Entries, drawn red,
                // and band 0 goes to zone4Entries, drawn blue.
                if (zone == 3) {
                    addPoint(item, zone1Entries, zone);
                } else if (zone == 2) {
                    addPoint(item , zone2Entries, zone);
                } else if (zone == 1) {
                    addPoint(item, zone3Entries, zone);
                } else {
                    addPoint(item, zone4Entries, zone);
                }
            }
        }
    }

    public final void addPoint(StressData item, ArrayList<Entry> zoneEntries, int zone) {
        int va = item.getValue();

        maxValue = Math.max(maxValue, va);
        minValue = Math.min(minValue, va);
        // The x position is whole seconds since startTimestamp; a reading 90,500 ms later gives
        // 90, because integer division truncates.
        int position = (int) ((item.getTimestamp() - startTimestamp) / 1000);

        if (lastValue == Float.MIN_VALUE) {
            lastValue = va;
            lastZone = zone;
            currentEntries = zoneEntries;
        } else {
            if (zone != lastZone && lastEntry != null) {
                //add middle entry
                int middle = Math.round((lastEntry.getY() + va)/2);
                float d1 = Math.abs(middle - lastEntry.getY());
                float d2 = Math.abs(middle - va);
                // d1 > d2 means rounding moved the midpoint toward the new reading. For 59 then
                // 60, d1 is 1 and d2 is 0, so the old band closes at the new x with the new value
                // and a drop to -10, and the new band starts from -10 there.
                if (d1 > d2) {
                    currentEntries.add(new Entry(position, va, item));
                    currentEntries.add(new Entry(position, -10, item));
                    zoneEntries.add(new Entry(position, -10, item));
                } else {
                    // Otherwise the split sits at the previous x: for 60 then 59, d1 is 0 and d2
                    // is 1, so the old band drops to -10 there, and the new band rises from -10 to
                    // the previous value before this point is added.
                    currentEntries.add(new Entry(lastEntry.getX(), -10, item));
                    zoneEntries.add(new Entry(lastEntry.getX(), -10, item));
                    zoneEntries.add(new Entry(lastEntry.getX(), lastEntry.getY(), item));
                }
            }

            lastZone = zone;
            currentEntries = zoneEntries;
            lastValue = va;
        }

        // Kept for the next call's band-change check; every point, including the first, becomes
        // lastEntry.
        lastEntry = new Entry(position, va, item);
        zoneEntries.add(lastEntry);

        // maxEntries and minEntries both receive every point with its raw value.
        maxEntries.add(new Entry(position, item.getValue(), item));
        maxValue = Math.max(maxValue, item.getValue());

        minEntries.add(new Entry(position, item.getValue(), item));
        minValue = Math.min(minValue, item.getValue());
    }

    public final ArrayList<ILineDataSet> createDataSets(Context context) {
        // The point circles of all four bands share the heart colour; lines and fills take each
        // band's own colour.
        int heartRateColor = ContextCompat.getColor(context, R.color.heart);

        int colorRed = ContextCompat.getColor(context, R.color.weight_result_red);
        int colorOrange = ContextCompat.getColor(context, R.color.weight_result_yellow);
        int colorGreen = ContextCompat.getColor(context, R.color.weight_result_green);
        int colorBlue = ContextCompat.getColor(context, R.color.weight_result_bluelight);

        int colorBg = ContextCompat.getColor(context, R.color.background);

        LineDataSet trendsSet1;
        trendsSet1 = new LineDataSet(zone1Entries, "Zone1");
        // The four band sets share the same line settings and fill alpha 180, and differ only in
        // list, label and colour.
        MiscUtils.configureLineDataSet(trendsSet1, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        trendsSet1.setCircleRadius(1.7f);
        trendsSet1.setCircleColor(heartRateColor);
        trendsSet1.setColor(colorRed);
        trendsSet1.setFillColor(colorRed);
        trendsSet1.setFillAlpha(180);
        trendsSet1.setDrawFilled(true);
        trendsSet1.setDrawHorizontalHighlightIndicator(true);
        trendsSet1.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet trendsSet2;
        trendsSet2 = new LineDataSet(zone2Entries, "Zone2");
        MiscUtils.configureLineDataSet(trendsSet2, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        trendsSet2.setCircleRadius(1.7f);
        trendsSet2.setCircleColor(heartRateColor);
        trendsSet2.setColor(colorOrange);
        trendsSet2.setFillColor(colorOrange);
        trendsSet2.setFillAlpha(180);
        trendsSet2.setDrawFilled(true);
        trendsSet2.setDrawHorizontalHighlightIndicator(true);
        trendsSet2.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet trendsSet3;
        trendsSet3 = new LineDataSet(zone3Entries, "Zone3");
        MiscUtils.configureLineDataSet(trendsSet3, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        trendsSet3.setCircleRadius(1.7f);
        trendsSet3.setCircleColor(heartRateColor);
        trendsSet3.setColor(colorGreen);
        trendsSet3.setFillColor(colorGreen);
        trendsSet3.setFillAlpha(180);
        trendsSet3.setDrawFilled(true);
        trendsSet3.setDrawHorizontalHighlightIndicator(true);
        trendsSet3.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet trendsSet4;
        trendsSet4 = new LineDataSet(zone4Entries, "Zone4");
        MiscUtils.configureLineDataSet(trendsSet4, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        trendsSet4.setCircleRadius(1.7f);
        trendsSet4.setCircleColor(heartRateColor);
        trendsSet4.setColor(colorBlue);
        trendsSet4.setFillColor(colorBlue);
        trendsSet4.setFillAlpha(180);
        trendsSet4.setDrawFilled(true);
        trendsSet4.setDrawHorizontalHighlightIndicator(true);
        trendsSet4.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        // Set zoneMax
        LineDataSet zoneMax = new LineDataSet(maxEntries, "ZoneMax");
        // Max values drawn as a translucent blue background fill
        MiscUtils.configureLineDataSet(zoneMax, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        zoneMax.setFillColor(colorBlue);
        zoneMax.setColor(colorBlue);
        // Alpha 70 out of 255, against 180 for the band fills, keeps this layer fainter than the
        // bands drawn over it.
        zoneMax.setFillAlpha(70);
        zoneMax.setDrawFilled(true);
        zoneMax.setDrawHorizontalHighlightIndicator(true);
        zoneMax.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        // Set zoneMin
        LineDataSet zoneMin = new LineDataSet(minEntries, "ZoneMin");
        // Min values filled with the opaque background color
        MiscUtils.configureLineDataSet(zoneMin, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        zoneMin.setColor(colorBg);
        zoneMin.setFillColor(colorBg);
        zoneMin.setDrawFilled(true);
        zoneMin.setFillAlpha(255);
        zoneMin.setDrawHorizontalHighlightIndicator(true);
        zoneMin.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // MPAndroidChart draws datasets in list order, so each later band fill paints over the
        // earlier ones.
        dataSets.add(zoneMax);      //background - blue
        dataSets.add(trendsSet4);   //top blue
        dataSets.add(trendsSet3);   //green
        dataSets.add(trendsSet2);   //yellow
        dataSets.add(trendsSet1);   //red
        //Order is important for filling

        return dataSets;
    }

}
