/*
 * Turns Spo2Data samples into line-chart entries split by zone. distributeData filters the samples
 * and hands each to addPoint along with its zone's list, and buildDataSets then wraps the filled
 * lists in styled LineDataSets. addPoint keeps running state (the last entry, the current zone and
 * its list), so when two consecutive samples fall in different zones it adds joining points to
 * both lists. The order in which samples arrive therefore decides where those joins go.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.Spo2Data;

import java.util.ArrayList;
import java.util.List;

public class Spo2ZoneChart extends BaseChart {
    /**
     * Origin for x values, in milliseconds; x is the number of whole seconds elapsed since it.
     */
    public final long startTime;
    /**
     * scale and offset map a sample to y as (value - offset) * scale. The one-argument constructor
     * uses 1 and 0, which leaves values unchanged apart from int truncation.
     */
    public final float scale;
    public final int offset;

    public final ArrayList<Entry> zone4Entries;
    public final ArrayList<Entry> zone3Entries;
    public final ArrayList<Entry> zone2Entries;
    public final ArrayList<Entry> zone1Entries;
    public final ArrayList<Entry> maxEntries;
    public final ArrayList<Entry> minEntries;

    /**
     * The most recent point added to a zone list. It is null only before the first addPoint, and
     * every later zone change reads it.
     */
    public Entry lastEntry;

    /**
     * Float.MIN_VALUE is the smallest positive float and no int stored here can equal it, so it
     * marks only the not-yet-started state.
     */
    public float lastValue;
    public List currentEntries;
    public int currentZone;

    /**
     * maxY starts at 0, so it stays 0 when every scaled value is negative. minY stays at
     * Integer.MAX_VALUE until a point arrives.
     */
    public int maxY;
    public int minY = Integer.MAX_VALUE;

    public Spo2ZoneChart(long startTime) {
        this(startTime, 1, 0);
    }

    public Spo2ZoneChart(long startTime, float scale, int offset) {
        this.startTime = startTime;
        this.lastValue = Float.MIN_VALUE;
        this.currentZone = -1;
        this.scale = scale;
        this.offset = offset;
        this.zone1Entries = new ArrayList<Entry>();
        this.zone2Entries = new ArrayList<Entry>();
        this.zone3Entries = new ArrayList<Entry>();
        this.zone4Entries = new ArrayList<Entry>();
        this.maxEntries = new ArrayList<Entry>();
        this.minEntries = new ArrayList<Entry>();
        currentEntries = zone4Entries;
    }

    // Sorts the non-empty samples into the entry list of their zone
    public final void distributeData(List<Spo2Data> list) {
        for (Spo2Data s : list) {
            // Zero-valued samples are skipped before scaling, so they never touch the zone lists,
            // minY or maxY.
            if (s == null || s.getValue() == 0) {
                continue;
            }
            int zone = s.getZone();
            if (zone == 0) {
                this.addPoint(s, zone1Entries, zone);
            } else if (zone == 1) {
                this.addPoint(s, zone2Entries, zone);
            } else if (zone == 2) {
                this.addPoint(s, zone3Entries, zone);
            } else {
                // Any zone other than 0, 1 or 2, negative zones included, falls into zone4Entries.
                this.addPoint(s, zone4Entries, zone);
            }
        }
    }
    public final void addPoint(Spo2Data s, ArrayList currentList, int zone) {
        // Truncates toward zero: value 97 with offset 80 and scale 0.5 gives 8.5, stored as 8.
        int value = (int) ((s.getValue() - offset) * scale);

        maxY = Math.max(maxY, value);
        minY = Math.min(minY, value);

        // Integer division drops the remainder: a timestamp 90500 ms after startTime gives x 90,
        // and samples before startTime give a negative x.
        int x = (int) ((s.getTimestamp() - startTime) / 1000L);

        if (lastValue == Float.MIN_VALUE) {
            // First sample
            lastValue = value;
            currentZone = zone;
            currentEntries = currentList;
        } else {
            // Fill interval
            if (zone != currentZone) {
                if (lastEntry != null) {
                    // Math.round on a float rounds halves up, so a last y of 90 and a value of 95
                    // give 92.5, rounded to 93.
                    float average = Math.round((lastEntry.getY() + (float) value) / 2);
                    // This branch runs only when the new value is above the last y and their sum
                    // is odd. For 90 then 95, 93 is 3 from 90 but only 2 from 95, so the old
                    // zone's list extends to (x, 95) and drops to -10 there, and the new list
                    // starts at (x, -10). In any other case, for example 95 then 90, the join is
                    // placed at the previous point's x.
                    if (Math.abs(average - lastEntry.getY()) > Math.abs(average - value)) {
                        currentEntries.add(new Entry(x, value, s));
                        currentEntries.add(new Entry(x, -10f, s));
                        currentList.add(new Entry(x, -10f, s));
                    } else {
                        // The old list drops to -10 at the previous x. The new list starts from
                        // -10 there, rises to the previous point, then continues with the new one.
                        currentEntries.add(new Entry(lastEntry.getX(), -10, s));
                        currentList.add(new Entry(lastEntry.getX(), -10, s));
                        currentList.add(new Entry(lastEntry.getX(), lastEntry.getY(), s));
                    }
                }
            }
            // The new zone becomes current whether or not a join was added, so the next sample is
            // compared against it.
            currentZone = zone;
            currentEntries = currentList;


            lastValue = value;
        }

        // lastEntry is replaced only after the join, because the join code above has to read the
        // previous point.
        lastEntry = new Entry(x, value, s);
        currentList.add(lastEntry);

        // maxEntries and minEntries each receive their own Entry with the same x and y for every
        // accepted sample.
        Entry maxEntry = new Entry(x, value, s);
        maxEntries.add(maxEntry);
        maxY = Math.max(maxY, value);

        Entry minEntry = new Entry(x, value, s);
        minEntries.add(minEntry);
        minY = Math.min(minY, value);
    }
    public final ArrayList<LineDataSet> buildDataSets(Context context) {
        int colorCircle = ContextCompat.getColor(context, R.color.heart);
        int colorZone1 = ContextCompat.getColor(context, R.color.weight_result_bluelight);
        int colorZone2 = ContextCompat.getColor(context, R.color.weight_result_green);
        int colorZone3 = ContextCompat.getColor(context, R.color.weight_result_yellow);
        int colorZone4 = ContextCompat.getColor(context, R.color.weight_result_red);
        int colorBackground = ContextCompat.getColor(context, R.color.background);

        LineDataSet lineDataSetZone1 = new LineDataSet(zone1Entries, "Zone1");
        MiscUtils.configureLineDataSet(lineDataSetZone1, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        lineDataSetZone1.setCircleRadius(1.7f);
        lineDataSetZone1.setCircleColor(colorCircle);
        lineDataSetZone1.setColor(colorZone1);
        lineDataSetZone1.setFillColor(colorZone1);
        // Zone 1 fills with alpha 220, denser than the 180 used for zones 2 to 4.
        lineDataSetZone1.setFillAlpha(220);
        lineDataSetZone1.setDrawFilled(true);
        lineDataSetZone1.setDrawHorizontalHighlightIndicator(true);
        lineDataSetZone1.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet lineDataSetZone2 = new LineDataSet(zone2Entries, "Zone2");
        MiscUtils.configureLineDataSet(lineDataSetZone2, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        lineDataSetZone2.setCircleRadius(1.7f);
        lineDataSetZone2.setCircleColor(colorCircle);
        lineDataSetZone2.setColor(colorZone2);
        lineDataSetZone2.setFillColor(colorZone2);
        lineDataSetZone2.setFillAlpha(180);
        lineDataSetZone2.setDrawFilled(true);
        lineDataSetZone2.setDrawHorizontalHighlightIndicator(true);
        lineDataSetZone2.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet lineDataSetZone3 = new LineDataSet(zone3Entries, "Zone3");
        MiscUtils.configureLineDataSet(lineDataSetZone3, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        lineDataSetZone3.setCircleRadius(1.7f);
        lineDataSetZone3.setCircleColor(colorCircle);
        lineDataSetZone3.setColor(colorZone3);
        lineDataSetZone3.setFillColor(colorZone3);
        lineDataSetZone3.setFillAlpha(180);
        lineDataSetZone3.setDrawFilled(true);
        lineDataSetZone3.setDrawHorizontalHighlightIndicator(true);
        lineDataSetZone3.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet lineDataSetZone4 = new LineDataSet(zone4Entries, "Zone4");
        MiscUtils.configureLineDataSet(lineDataSetZone4, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.1f, false, 1.6f);
        lineDataSetZone4.setCircleRadius(1.7f);
        lineDataSetZone4.setCircleColor(colorCircle);
        lineDataSetZone4.setColor(colorZone4);
        lineDataSetZone4.setFillColor(colorZone4);
        lineDataSetZone4.setFillAlpha(180);
        lineDataSetZone4.setDrawFilled(true);
        lineDataSetZone4.setDrawHorizontalHighlightIndicator(true);
        lineDataSetZone4.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet maxZone = new LineDataSet(maxEntries, "ZoneMax");
        MiscUtils.configureLineDataSet(maxZone, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        // The max series reuses the zone 4 color, with a faint fill alpha of 70.
        maxZone.setFillColor(colorZone4);
        maxZone.setColor(colorZone4);
        maxZone.setFillAlpha(70);
        maxZone.setDrawFilled(true);
        maxZone.setDrawHorizontalHighlightIndicator(true);
        maxZone.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        LineDataSet minZone = new LineDataSet(minEntries, "ZoneMin");
        MiscUtils.configureLineDataSet(minZone, LineDataSet.Mode.HORIZONTAL_BEZIER, 0.95f, false, 0.01f);
        minZone.setColor(colorBackground);
        minZone.setFillColor(colorBackground);
        minZone.setDrawFilled(true);
        minZone.setFillAlpha(255);
        minZone.setDrawHorizontalHighlightIndicator(true);
        minZone.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));

        // The chart library draws data sets in list order, so the max series is drawn first and
        // zone 1 last, on top.
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(maxZone);
        dataSets.add(lineDataSetZone4);
        dataSets.add(lineDataSetZone3);
        dataSets.add(lineDataSetZone2);
        dataSets.add(lineDataSetZone1);

        return dataSets;
    }
}
