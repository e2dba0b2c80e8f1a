/*
 * Builds workout bar charts for a week, a month and a year. Three loading methods query stored
 * workouts per period (day, calendar week, month) and collapse each period into one Workout with
 * buildWorkout. Each keeps its results in a list field, with a flag choosing pace or active time.
 * Three rendering methods then turn one list into three grouped bar series scaled to percentages.
 * Loader must precede renderer: drawDayHeader before clearChart, drawMonthHeader before
 * drawAfterData, drawWeekHeader before drawBeforeData. Three setup methods configure the chart and
 * its tap listener, and the add methods queue UI tasks on a view group.
 */
package unnamed;

import com.mc.miband1.ui.helper.chart.BarEntryMC;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeeklyWorkoutChart extends HealthMenuHelper {

    /**
     * One Workout per day: seven entries, starting at the week start. Filled by drawDayHeader and
     * read by clearChart.
     */
    public ArrayList weekWorkouts;
    /**
     * Set together with weekWorkouts from the user's workout type filter; when true the third
     * series shows pace, otherwise active time.
     */
    public boolean weekPaceLegend;

    /**
     * One Workout per calendar week touching the month. Filled by drawMonthHeader and read by
     * drawAfterData.
     */
    public ArrayList monthWeeks;
    /**
     * Same pace or active time choice as weekPaceLegend, made for monthWeeks when drawMonthHeader
     * runs.
     */
    public boolean monthPaceLegend;

    /**
     * Twelve Workouts, January to December of the calendar's year. Filled by drawWeekHeader and
     * read by drawBeforeData.
     */
    public ArrayList yearMonths;
    /**
     * Same pace or active time choice, made for yearMonths when drawWeekHeader runs.
     */
    public boolean yearPaceLegend;

    @Override
    public final int getType() {
        return 5;
    }

    /**
     * Collapses one period's workouts into a single Workout. An empty list gives a fresh Workout
     * whose start and end are both time, so an empty period still gets a bar slot and a dated
     * label. One workout is returned as the list's own object after its stats are built. Several
     * give a new Workout with the first one's type and start and the last one's end; stats are
     * built over the whole list. Callers order by startDateTime, so first and last are the
     * earliest and latest starts. full is only passed on to buildStats.
     */
    public static Workout buildWorkout(Context context, long time, ArrayList arrayList, boolean full){
        Workout workoutx = new Workout();

        if (arrayList.size() == 0) {
            workoutx.setStartDateTime(context, time, false);
            workoutx.setEndDateTime(time);
        }else if (arrayList.size() == 1) {
            Workout workout = (Workout)arrayList.get(0);
            workout.buildStats(context, full);
            workoutx = workout;
        }else {
            workoutx.setType(((Workout)arrayList.get(0)).getType());
            workoutx.setStartDateTime(context, ((Workout)arrayList.get(0)).getStartDateTime(), false);
            workoutx.setEndDateTime(((Workout)arrayList.get(arrayList.size() - 1)).getEndDateTime());
            workoutx.buildStats(context, arrayList, full);
        }

        return workoutx;
    }

    /**
     * Walks backward from index - 1 down to 0 and returns the first non-empty Workout; if there is
     * none, it returns the element at index itself. Example: index 3 over [A, empty, empty, D]
     * returns A; index 0 skips the loop and returns element 0. index must be a valid position in
     * the list.
     */
    public static Workout findLastNonEmpty(int index, ArrayList arrayList) {
        int previous;
        for(previous = index - 1; previous >= 0; --previous) {
            if(!((Workout)arrayList.get(previous)).isEmpty()) {
                return (Workout)arrayList.get(previous);
            }
        }

        return (Workout) arrayList.get(index);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void drawDayHeader(Context context, Calendar calendar) {
        this.weekWorkouts = new ArrayList();
        // A filter of 0 adds no type clause, so every workout type is counted; any other value
        // limits each query to that type.
        int workoutType = UserPreferences.getInstance(context).getWorkoutTypeFilterMain();
        this.weekPaceLegend = Workout.needPaceLegend(workoutType);
        // Start of the week that contains the calendar's time; each pass then moves forward one
        // day, for seven passes.
        long startTimeStamp = AppUtils2.startOfWeek(calendar.getTimeInMillis());
        int idx = 0;

        while(idx < 7) {
            // Day bounds are recomputed from the advanced timestamp on every pass rather than
            // carried over from the previous day.
            long dateStart = AppUtils2.startOfDay(startTimeStamp);
            long dateEnd = AppUtils2.endOfDay(startTimeStamp);
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            // and() follows the type clause only when that clause exists, so the date range is
            // joined to it only when a filter is set.
            if(workoutType != 0) {
                queryBuilder.whereEquals(workoutType, "type");
                queryBuilder.and();
            }

            // The range is on startDateTime, so a workout counts for the day it starts in even if
            // it ends later; ordering by start is what lets buildWorkout take the first and last.
            queryBuilder.whereFrom(dateStart, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereUntil(dateEnd, "startDateTime");
            queryBuilder.orderBy("startDateTime");
            ArrayList list = ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", queryBuilder, Workout.class);

            // One entry per pass, empty days included, so weekWorkouts always holds seven Workouts
            // in day order.
            this.weekWorkouts.add(buildWorkout(context, dateStart, list, this.weekPaceLegend));

            startTimeStamp += DateUtils.DAY_IN_MILLIS;
            ++idx;
        }
    }

    @Override
    public final void drawWeekHeader(Context context, Calendar calendar) {
        this.yearMonths = new ArrayList();

        int workoutType = UserPreferences.getInstance(context).getWorkoutTypeFilterMain();
        this.yearPaceLegend = Workout.needPaceLegend(workoutType);

        // Cloned so the caller's calendar is not moved. Setting MONTH to January keeps the day of
        // month, and every day number fits January's 31 days.
        Calendar nowCal = (Calendar)calendar.clone();
        nowCal.set(Calendar.MONTH, 0);


        for(int i = 0; i < 12; i++) {
            // Each month is measured on its own copy: day 1 gives the start, and the month's
            // actual maximum (for example 29 for February in a leap year) gives the end.
            Calendar monthStart = (Calendar) nowCal.clone();
            monthStart.set(Calendar.DAY_OF_MONTH, 1);
            long monthStartDate = AppUtils2.getCalendarDayStart(monthStart);
            monthStart.set(Calendar.DAY_OF_MONTH, nowCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            long monthEndDate = AppUtils2.getCalendarDayEnd(monthStart);

            QueryBuilder2 queryBuilder = new QueryBuilder2();
            if(workoutType != 0) {
                queryBuilder.whereEquals(workoutType, "type");
                queryBuilder.and();
            }

            queryBuilder.whereFrom(monthStartDate, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereUntil(monthEndDate, "startDateTime");
            queryBuilder.orderBy("startDateTime");
            ArrayList list = ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", queryBuilder, Workout.class);

            // One entry per pass, so yearMonths always holds twelve Workouts, January first; an
            // empty month gets a Workout dated at its first day.
            this.yearMonths.add(buildWorkout(context, monthStartDate, list, this.yearPaceLegend));


            // Adding a month can clamp the day of month (31 January becomes the last day of
            // February), which does no harm since only the month is used.
            nowCal.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public final void setTimestamp(Context context, long timestamp) {

    }

    @Override
    public final void drawMonthHeader(Context context, Calendar calendar) {
        this.monthWeeks = new ArrayList();
        int workoutType = UserPreferences.getInstance(context).getWorkoutTypeFilterMain();
        this.monthPaceLegend = Workout.needPaceLegend(workoutType);
        Calendar nowCal = (Calendar)calendar.clone();
        // Number of weeks the month spans under this calendar's week rules, for example 5 or 6;
        // the loop builds one entry per week.
        int maxWeekInMonth = nowCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
        // Week 1 of the month is the week that contains its first day.
        nowCal.set(Calendar.WEEK_OF_MONTH, 1);

        for(int i = 1; i <= maxWeekInMonth; i++){
            Calendar weekCal = (Calendar) nowCal.clone();
            // Moving to the first day of the week can step into the previous month. Example: in a
            // month starting on Wednesday with Sunday as first day, week 1 starts on the Sunday
            // before. So edge weeks count workouts outside the month.
            weekCal.set(Calendar.DAY_OF_WEEK, weekCal.getFirstDayOfWeek());
            long weekFirstDay = AppUtils2.getCalendarDayStart(weekCal);
            // Six days after the first day is the last day, so every range covers seven whole
            // days.
            weekCal.add(Calendar.DAY_OF_YEAR, 6);
            long weekLastDay = AppUtils2.getCalendarDayEnd(weekCal);
            QueryBuilder2 queryBuilder = new QueryBuilder2();
            if(workoutType != 0) {
                queryBuilder.whereEquals(workoutType, "type");
                queryBuilder.and();
            }

            queryBuilder.whereFrom(weekFirstDay, "startDateTime");
            queryBuilder.and();
            queryBuilder.whereUntil(weekLastDay, "startDateTime");
            queryBuilder.orderBy("startDateTime");

            ArrayList list = ContentProviderDB.queryAll(context, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", queryBuilder, Workout.class);
            this.monthWeeks.add(buildWorkout(context, weekFirstDay, list, this.monthPaceLegend));

            // Advance a whole week; the next pass snaps again to that week's first day.
            nowCal.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    @Override
    public final void drawSeries(Context context, StatisticsWeekFragment fragment, CombinedChart chart) {
        // Setup shared by the three configure methods, which differ only in the selection
        // listener. Zoom is off and the text uses the high-contrast colour. Granularity 1 with
        // centered labels gives one label per bar group. Both y axes are hidden because the
        // rendered values are percentages, not raw units.
        chart.getDescription().setEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        AxisBase xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        chart.setOnChartValueSelectedListener(new ChartController(context, 25));

    }

    @Override
    public final void drawMarkers(Context context, MonthStatisticsFragment fragment, CombinedChart chart) {
        // Same chart setup as drawSeries; only the selection listener differs, built here on the
        // month fragment.
        chart.getDescription().setEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        AxisBase xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        chart.setOnChartValueSelectedListener(new HealthChartSelectionListener(fragment, 7));
    }

    @Override
    public final void drawEntries(Context context, YearStatisticsFragment fragment, CombinedChart chart) {
        // Same chart setup as drawSeries; only the selection listener differs, built here on the
        // year fragment.
        chart.getDescription().setEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        AxisBase xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getLegend().setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        chart.setOnChartValueSelectedListener(new ChartSelectionListener2(fragment, 7));
    }

    @Override
    public final void drawBeforeData(Context context, CombinedChart chart) {
        // Renders yearMonths, so drawWeekHeader must have filled it first; before that the field
        // is null and size() throws.
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int monthsCount = this.yearMonths.size();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<BarEntry> heartAvgs = new ArrayList<>();
        ArrayList<BarEntry> others = new ArrayList<>();

        // Month abbreviation labels, one per Workout, from each Workout's start time, which always
        // lies inside that month.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM");
        Date date = new Date();

        int units = userPreferences.getDistanceUnit();

        // Locale number format set to one decimal, used only for the distance text on each bar.
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        df.applyPattern("#0.0");

        double maxDistance = 0;
        double maxHeart = 0;
        double maxPace = 0;

        int i = 0;
        // Each entry keeps the Workout and a text of its raw value (distance, heart average, pace
        // or duration), because the y value is replaced by a percentage below.
        for(Workout workout : (ArrayList<Workout>) this.yearMonths){
            date.setTime(workout.getStartDateTime());
            labels.add(dateFormat.format(date));
            maxDistance = Math.max(maxDistance, workout.getDistance());
            maxHeart = Math.max(maxHeart, workout.getHeartAvg());
            barEntries.add(new BarEntryMC((float)i, (float)workout.getDistance(), workout, AppUtils2.formatDistance(workout.getDistance(), units, context, false, true, false, 1f, false, df).toString()));
            heartAvgs.add(new BarEntryMC((float)i, (float)workout.getHeartAvg(), workout, String.valueOf(workout.getHeartAvg())));
            // Third series is pace when yearPaceLegend is set, active time otherwise; maxPace
            // tracks the maximum of whichever is used.
            if (this.yearPaceLegend){
                maxPace = Math.max(maxPace, workout.getPace());
                others.add(new BarEntryMC((float)i, (float)workout.getPace(), workout, UiFormatter.formatPace((double)workout.getPace(), userPreferences.getDistanceUnit(), context, false, true, false, 0.0f, false).toString()));
            }else{
                maxPace = Math.max(maxPace, workout.getActiveTime());
                others.add(new BarEntryMC((float)i, (float)workout.getActiveTime(), workout, UiFormatter.formatDurationFull(workout.getActiveTime(), context)));
            }
            i+= 1;
        }

        // Scale each series to a percentage of its maximum
        for(int j = 0; j < this.yearMonths.size(); j ++) {
            // Example: distances 4.0, 10.0 and 0 become 40, 100 and 0, so the three series share
            // one 0 to 100 scale and each series' largest bar reaches 100.
            barEntries.get(j).setY((float)(barEntries.get(j).getY()/maxDistance * 100.0));
            heartAvgs.get(j).setY((float)(heartAvgs.get(j).getY()/maxHeart * 100.0));
            others.get(j).setY((float)(others.get(j).getY() / maxPace * 100.0));
        }

        BarDataSet set1, set2, set3;


        set1 = new BarDataSet(barEntries, context.getString(R.string.settings_miband2_display_distance));
        set1.setColor(ContextCompat.getColor(context, R.color.distance));
        set2 = new BarDataSet(heartAvgs, context.getString(R.string.sleep_type_heart));
        set2.setColor(ContextCompat.getColor(context, R.color.heart));
        if (this.yearPaceLegend){
            set3 = new BarDataSet(others, context.getString(R.string.main_tab_pace));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }else{
            set3 = new BarDataSet(others, context.getString(R.string.main_export_column_time));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }

        // Data set order fixes bar order inside each group: distance, heart average, then pace or
        // time.
        BarData bardata = new BarData(set1, set2, set3);
        bardata.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        bardata.setValueFormatter(new ServiceUrl(29));

        CombinedData data = new CombinedData();
        data.setData(bardata);

        chart.setData(data);

        chart.getXAxis().setValueFormatter(new DateAxisFormatter(labels));  // Set the label to String Array

        // With bar width 0.18, bar space 0.02 and group space 0.4, getGroupWidth gives 3 × (0.18 +
        // 0.02) + 0.4 = 1.0. Each group therefore takes exactly one x unit, and twelve months fill
        // the axis from 0 to 12. The width must be set before getGroupWidth reads it.
        chart.getBarData().setBarWidth(0.18f);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.4f, 0.02f) * monthsCount);
        // groupBars rewrites every entry's x from 0 in group order, replacing the index given when
        // the entries were made.
        chart.getBarData().groupBars(0, 0.4f, 0.02f);
        // postInvalidate queues the redraw on the UI thread's message loop.
        chart.postInvalidate();
    }

    @Override
    public final void clearChart(Context context, CombinedChart chart) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        int daysCount = this.weekWorkouts.size();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<BarEntry> heartAvgs = new ArrayList<>();
        ArrayList<BarEntry> others = new ArrayList<>();

        int units = userPreferences.getDistanceUnit();

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        df.applyPattern("#0.0");

        double maxDistance = 0;
        double maxHeart = 0;
        double maxPace = 0;

        int i = 0;
        for(Workout workout : (ArrayList<Workout>) this.weekWorkouts){
            // Short month and day label without a year, taken from the Workout's start, which
            // always falls inside that day.
            labels.add(DateUtils.formatDateTime(context, workout.getStartDateTime(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
            maxDistance = Math.max(maxDistance, workout.getDistance());
            maxHeart = Math.max(maxHeart, workout.getHeartAvg());
            barEntries.add(new BarEntryMC((float)i, (float)workout.getDistance(), workout, AppUtils2.formatDistance(workout.getDistance(), units, context, false, true, false, 1f, false, df).toString()));
            heartAvgs.add(new BarEntryMC((float)i, (float)workout.getHeartAvg(), workout, String.valueOf(workout.getHeartAvg())));
            // Pace or active time is chosen by weekPaceLegend, by the same rule as the year chart.
            if (weekPaceLegend){
                maxPace = Math.max(maxPace, workout.getPace());
                others.add(new BarEntryMC((float)i, (float)workout.getPace(), workout, UiFormatter.formatPace((double)workout.getPace(), userPreferences.getDistanceUnit(), context, false, true, false, 0.0f, false).toString()));
            }else{
                maxPace = Math.max(maxPace, workout.getActiveTime());
                others.add(new BarEntryMC((float)i, (float)workout.getActiveTime(), workout, UiFormatter.formatDurationFull(workout.getActiveTime(), context)));
            }
            i+= 1;
        }

        // Scale each series to a percentage of its maximum
        for(int j = 0; j < this.weekWorkouts.size(); j ++) {
            // Example: heart averages 0, 120 and 150 become 0, 80 and 100.
            barEntries.get(j).setY((float)(barEntries.get(j).getY()/maxDistance * 100.0));
            heartAvgs.get(j).setY((float)(heartAvgs.get(j).getY()/maxHeart * 100.0));
            others.get(j).setY((float)(others.get(j).getY() / maxPace * 100.0));
        }


        BarDataSet set1, set2, set3;

        set1 = new BarDataSet(barEntries, context.getString(R.string.settings_miband2_display_distance));
        set1.setColor(ContextCompat.getColor(context, R.color.distance));
        set2 = new BarDataSet(heartAvgs, context.getString(R.string.sleep_type_heart));
        set2.setColor(ContextCompat.getColor(context, R.color.heart));
        if (this.weekPaceLegend){
            set3 = new BarDataSet(others, context.getString(R.string.main_tab_pace));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }else{
            set3 = new BarDataSet(others, context.getString(R.string.main_export_column_time));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }



        BarData bardata = new BarData(set1, set2, set3);
        bardata.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        bardata.setValueFormatter(new ServiceUrl(27));

        CombinedData data = new CombinedData();
        data.setData(bardata);

        chart.setData(data);
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(labels));  // Set the label to String Array
        chart.getBarData().setBarWidth(0.18f);
        chart.getXAxis().setAxisMinimum(0);
        // Group width is 1.0 (see drawBeforeData), so seven days give an axis from 0 to 7.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.4f, 0.02f) * daysCount);
        chart.getBarData().groupBars(0, 0.4f, 0.02f);

        chart.postInvalidate();
    }

    @Override
    public final void drawAfterData(Context context, CombinedChart chart) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int weeksCount = this.monthWeeks.size();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<BarEntry> heartAvgs = new ArrayList<>();
        ArrayList<BarEntry> others = new ArrayList<>();

        int units = userPreferences.getDistanceUnit();

        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        df.applyPattern("#0.0");

        double maxDistance = 0;
        double maxHeart = 0;
        double maxPace = 0;

        int i = 0;

        for(Workout workout : (ArrayList<Workout>) this.monthWeeks){
            // The label is the first workout's start date, or the week's first day when the week
            // is empty. A week whose only workout is on Thursday is labelled with that Thursday.
            labels.add(DateUtils.formatDateTime(context, workout.getStartDateTime(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
            maxDistance = Math.max(maxDistance, workout.getDistance());
            maxHeart = Math.max(maxHeart, workout.getHeartAvg());
            barEntries.add(new BarEntryMC((float)i, (float)workout.getDistance(), workout, AppUtils2.formatDistance(workout.getDistance(), units, context, false, true, false, 1f, false, df).toString()));
            heartAvgs.add(new BarEntryMC((float)i, (float)workout.getHeartAvg(), workout, String.valueOf(workout.getHeartAvg())));
            // Pace or active time is chosen by monthPaceLegend, by the same rule as the year
            // chart.
            if (this.monthPaceLegend){
                maxPace = Math.max(maxPace, workout.getPace());
                others.add(new BarEntryMC((float)i, (float)workout.getPace(), workout, UiFormatter.formatPace((double)workout.getPace(), userPreferences.getDistanceUnit(), context, false, true, false, 0.0f, false).toString()));
            }else{
                maxPace = Math.max(maxPace, workout.getActiveTime());
                others.add(new BarEntryMC((float)i, (float)workout.getActiveTime(), workout, UiFormatter.formatDurationFull(workout.getActiveTime(), context)));
            }
            i+= 1;
        }

        // Scale each series to a percentage of its maximum
        for(int j = 0; j < this.monthWeeks.size(); j ++) {
            // Example: active times 30 and 60 become 50 and 100.
            barEntries.get(j).setY((float)(barEntries.get(j).getY()/maxDistance * 100.0));
            heartAvgs.get(j).setY((float)(heartAvgs.get(j).getY()/maxHeart * 100.0));
            others.get(j).setY((float)(others.get(j).getY() / maxPace * 100.0));
        }

        BarDataSet set1, set2, set3;


        set1 = new BarDataSet(barEntries, context.getString(R.string.settings_miband2_display_distance));
        set1.setColor(ContextCompat.getColor(context, R.color.distance));
        set2 = new BarDataSet(heartAvgs, context.getString(R.string.sleep_type_heart));
        set2.setColor(ContextCompat.getColor(context, R.color.heart));
        if (this.monthPaceLegend){
            set3 = new BarDataSet(others, context.getString(R.string.main_tab_pace));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }else{
            set3 = new BarDataSet(others, context.getString(R.string.main_export_column_time));
            set3.setColor(ContextCompat.getColor(context, R.color.workoutPaceOrange));
        }


        BarData bardata = new BarData(set1, set2, set3);
        bardata.setValueTextColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        bardata.setValueFormatter(new ServiceUrl(28));

        CombinedData data = new CombinedData();
        data.setData(bardata);

        chart.setData(data);

        chart.getXAxis().setValueFormatter(new DateAxisFormatter(labels));  // Set the label to String Array

        chart.getBarData().setBarWidth(0.18f);
        chart.getXAxis().setAxisMinimum(0);
        // Each group is one unit wide, so a five-week month gives an axis from 0 to 5.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(0.4f, 0.02f) * weeksCount);
        chart.getBarData().groupBars(0, 0.4f, 0.02f);
        chart.postInvalidate();
    }

    @Override
    public final void drawLineOverlay(Context context, View view, LineChart lineChart) {

    }

    @Override
    public final void clearLineOverlay(Context context, View view, LineChart lineChart) {

    }

    @Override
    public final void addSummaryView(Context context, StatisticsWeekFragment fragment, ViewGroup viewGroup) {
        // View.post queues the task on the UI thread rather than running it during this call.
        viewGroup.post(new TaskRunnable3(8, this, viewGroup, context));
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void addOverlay(Context context, ViewGroup viewGroup) {

    }

    @Override
    public final void addTooltip(Context context, YearStatisticsFragment fragment, ViewGroup viewGroup) {
        // Queued on the view group like addSummaryView, this time with the year fragment.
        viewGroup.post(new UiUpdateTask2(this, viewGroup, context, fragment, 27));
    }

    @Override
    public final void addLegend(Context context, MonthStatisticsFragment fragment, ViewGroup viewGroup) {
        // Queued on the view group like addSummaryView, this time with the month fragment.
        viewGroup.post(new UiUpdateTask2(this, viewGroup, context, fragment, 26));
    }

}
