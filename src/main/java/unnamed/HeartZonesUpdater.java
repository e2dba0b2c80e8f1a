/*
 * Fills a heart-rate stats view when run, in one of two modes fixed by the constructor used. Mode
 * 0 clears a container and inflates a day layout. It then fills a six-slice zone pie chart,
 * per-zone percentages, durations, colors and hints, the average, max and min rates, and the times
 * of the min and max. Mode 1 updates rate labels in an existing view and hands heart-rate and SpO2
 * lists to SleepFragment's chart updaters. The Object fields hold different types in each mode, so
 * each branch casts them to what its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.CircleView;

import java.util.ArrayList;
import java.util.List;

public final class HeartZonesUpdater implements Runnable {

    /**
     * 0 from the array-based constructor and 1 from the list-based one; run takes the list path
     * for any value other than 0.
     */
    public final int mode;

    /**
     * In mode 0, a String[] of six zone hints; in mode 1, the filtered SpO2 list that is drawn in
     * the SpO2 chart.
     */
    public final Object labels;

    /**
     * In mode 0, the UserPreferences that supplies the zone colors; in mode 1, the SpO2 list whose
     * null check decides whether the SpO2 section is shown.
     */
    public final Object extra;

    /**
     * In mode 0, an int[] that needs at least 12 entries: indexes 0 to 5 are zone percentages and
     * 6 to 11 are zone durations, so a shorter array throws in run. In mode 1, the heart-rate list
     * for the heart chart.
     */
    public final Object values;

    public final int minRate;

    public final int avgRate;

    public final int maxRate;

    public final Context context;

    public final View container;

    /**
     * Mode 0 shows it as a relative date-time beside the minimum rate; mode 1 passes it, together
     * with maxRateTime, to both chart updaters.
     */
    public final long minRateTime;

    public final long maxRateTime;

    /**
     * Mode 0 constructor. The container must be a ViewGroup because run casts it, clears it and
     * adds the inflated layout to it.
     */
    public HeartZonesUpdater(ViewGroup container, Context context, int[] data, UserPreferences userPreferences, String[] labels, int avgRate, int maxRate, int minRate, long minRateTime, long maxRateTime) {
        this.mode = 0;
        this.container = container;
        this.context = context;
        this.labels = labels;
        this.values = data;
        this.extra = userPreferences;
        this.avgRate = avgRate;
        this.maxRate = maxRate;
        this.minRate = minRate;
        this.minRateTime = minRateTime;
        this.maxRateTime = maxRateTime;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ViewGroup containerTemp = ((ViewGroup) container);
                // Clearing first means that running this again replaces the layout instead of
                // stacking a second copy.
                containerTemp.removeAllViews();
                View dayHeart = View.inflate(context, R.layout.healthstat_heart_day, null);
                containerTemp.addView(dayHeart);
                PieChart chartHeartZones = dayHeart.findViewById(R.id.chartHeartZones);
                chartHeartZones.setDrawEntryLabels(false);
                // With percent values on, each slice shows its share of the total of entries 0 to
                // 5. For example, values 30, 30, 20, 10, 10, 0 give slices of 30, 30, 20, 10, 10
                // and 0 percent, with PercentFormatter adding the sign.
                chartHeartZones.setUsePercentValues(true);
                chartHeartZones.getDescription().setEnabled(false);
                chartHeartZones.setExtraOffsets(5, 10, 5, 5);

                chartHeartZones.setDragDecelerationFrictionCoef(0.95f);

                chartHeartZones.setDrawHoleEnabled(true);
                chartHeartZones.setHoleColor(ContextCompat.getColor(context, R.color.backgroundCardColor));

                chartHeartZones.setTransparentCircleColor(Color.WHITE);
                chartHeartZones.setTransparentCircleAlpha(110);

                chartHeartZones.setHoleRadius(58f);
                chartHeartZones.setTransparentCircleRadius(61f);

                chartHeartZones.setDrawCenterText(true);

                chartHeartZones.setRotationAngle(0);
                // enable rotation of the chart by touch
                chartHeartZones.setRotationEnabled(true);

                Legend l1 = chartHeartZones.getLegend();
                l1.setEnabled(false);

                // Titles, entries and colors are all built in zone order, so index i in each
                // refers to the same zone.
                List<String> zoneTitles = new ArrayList<>();
                zoneTitles.add(context.getString(R.string.heart_zone1_title));
                zoneTitles.add(context.getString(R.string.heart_zone2_title));
                zoneTitles.add(context.getString(R.string.heart_zone3_title));
                zoneTitles.add(context.getString(R.string.heart_zone4_title));
                zoneTitles.add(context.getString(R.string.heart_zone5_title));
                zoneTitles.add(context.getString(R.string.heart_zone6_title));

                ArrayList<PieEntry> entries = new ArrayList<>();
                // Slice i takes value i and title i, so only the first six values feed the chart.
                for (int i = 0; i < 6; i++) {
                    entries.add(new PieEntry(((int[]) values)[i], zoneTitles.get(i)));
                }

                PieDataSet dataSet = new PieDataSet(entries, context.getString(R.string.heart_zones));

                dataSet.setSliceSpace(2f);
                dataSet.setSelectionShift(5f);

                List<Integer> colors = new ArrayList<>();
                colors.add(((UserPreferences) extra).getHeartZone1Color(context));
                colors.add(((UserPreferences) extra).getHeartZone2Color(context));
                colors.add(((UserPreferences) extra).getHeartZone3Color(context));
                colors.add(((UserPreferences) extra).getHeartZone4Color(context));
                colors.add(((UserPreferences) extra).getHeartZone5Color(context));
                colors.add(((UserPreferences) extra).getHeartZone6Color(context));

                dataSet.setColors(colors);

                PieData data = new PieData(dataSet);
                data.setValueFormatter(new PercentFormatter());
                data.setValueTextSize(11f);
                data.setValueTextColor(Color.WHITE);

                ((TextView) dayHeart.findViewById(R.id.heartValueZone1)).setText(((int[]) values)[0] + context.getString(R.string.perc));
                ((TextView) dayHeart.findViewById(R.id.heartValueZone2)).setText(((int[]) values)[1] + context.getString(R.string.perc));
                ((TextView) dayHeart.findViewById(R.id.heartValueZone3)).setText(((int[]) values)[2] + context.getString(R.string.perc));
                ((TextView) dayHeart.findViewById(R.id.heartValueZone4)).setText(((int[]) values)[3] + context.getString(R.string.perc));
                ((TextView) dayHeart.findViewById(R.id.heartValueZone5)).setText(((int[]) values)[4] + context.getString(R.string.perc));
                ((TextView) dayHeart.findViewById(R.id.heartValueZone6)).setText(((int[]) values)[5] + context.getString(R.string.perc));


                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone1Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[6], true));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone2Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[7], true));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone3Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[8], true));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone4Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[9], true));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone5Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[10], true));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone6Time)).setText(UiFormatter.formatDurationWithSpacing(context, ((int[]) values)[11], true));

                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone1)).setCircleColor(((UserPreferences) extra).getHeartZone1Color(context));
                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone2)).setCircleColor(((UserPreferences) extra).getHeartZone2Color(context));
                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone3)).setCircleColor(((UserPreferences) extra).getHeartZone3Color(context));
                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone4)).setCircleColor(((UserPreferences) extra).getHeartZone4Color(context));
                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone5)).setCircleColor(((UserPreferences) extra).getHeartZone5Color(context));
                ((CircleView) dayHeart.findViewById(R.id.imageViewIconBackZone6)).setCircleColor(((UserPreferences) extra).getHeartZone6Color(context));

                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone1Hint)).setText(((String[]) labels)[0] + "");
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone2Hint)).setText(((String[]) labels)[1] + "");
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone3Hint)).setText(((String[]) labels)[2] + "");
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone4Hint)).setText(((String[]) labels)[3] + "");
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone5Hint)).setText(((String[]) labels)[4] + "");
                ((TextView) dayHeart.findViewById(R.id.textViewHeartZone6Hint)).setText(((String[]) labels)[5] + "");

                ((TextView) dayHeart.findViewById(R.id.textViewHeartAvgRateValue)).setText(avgRate + " " + context.getString(R.string.heart_bpm));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartMaxRateValue)).setText(maxRate + " " + context.getString(R.string.heart_bpm));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartMinRateValue)).setText(minRate + " " + context.getString(R.string.heart_bpm));

                ((TextView) dayHeart.findViewById(R.id.textViewHeartMinRateDateTime)).setText(UiFormatter.formatDateTimeRelative(context, minRateTime));
                ((TextView) dayHeart.findViewById(R.id.textViewHeartMaxRateDateTime)).setText(UiFormatter.formatDateTimeRelative(context, maxRateTime));

                // Data is attached only after every label is set; highlightValues(null) then
                // clears any slice selection, and invalidate redraws with the new data.
                chartHeartZones.setData(data);

                // undo all highlights
                chartHeartZones.highlightValues(null);

                chartHeartZones.invalidate();
                break;
            default:
                // Any exception in this block, such as a view missing from the given container, is
                // swallowed. Updates made before it stay in place and the rest are skipped.
                try {
                    ((TextView) container.findViewById(R.id.textViewHeartMaxRateValue)).setText(avgRate + " " + context.getString(R.string.heart_bpm));
                    ((TextView) container.findViewById(R.id.textViewHeartAvgRateValue)).setText(maxRate + " " + context.getString(R.string.heart_bpm));
                    ((TextView) container.findViewById(R.id.textViewHeartMinRateValue)).setText(minRate + " " + context.getString(R.string.heart_bpm));

                    ((TextView) container.findViewById(R.id.textViewAvgHeart)).setText(String.valueOf(maxRate));

                    // The heart chart is drawn before the SpO2 check, so heart data still shows
                    // when there is no SpO2 data.
                    SleepFragment.updateHeartChart(context, container, (List) values, minRateTime, maxRateTime);

                    // The SpO2 section runs only when the SpO2 list is non-null, and its container
                    // is made visible only if the layout has one. The chart itself is drawn from
                    // the filtered list held in labels.
                    if ((List) extra != null) {

                        View containerSleepSpo2 = container.findViewById(R.id.containerSleepSpo2);
                        if (containerSleepSpo2 != null) containerSleepSpo2.setVisibility(View.VISIBLE);
                        SleepFragment.updateSpo2Chart(context, container, (List) labels, minRateTime, maxRateTime);
                    }
                } catch (Exception ex) {
                }
                break;
        }
    }

    /**
     * Mode 1 constructor. The container only needs findViewById, and heartRateStats, spo2Stats and
     * filteredSpo2Stats are stored in values, extra and labels.
     */
    public HeartZonesUpdater(View container, int maxRate, Context context, int avgRate, int minRate, List heartRateStats, long minRateTime, long maxRateTime, ArrayList spo2Stats, List filteredSpo2Stats) {
        this.mode = 1;
        this.container = container;
        this.avgRate = maxRate;
        this.context = context;
        this.maxRate = avgRate;
        this.minRate = minRate;
        this.values = heartRateStats;
        this.minRateTime = minRateTime;
        this.maxRateTime = maxRateTime;
        this.extra = spo2Stats;
        this.labels = filteredSpo2Stats;
    }
}
