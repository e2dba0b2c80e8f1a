/*
 * Shows one week of health statistics in a combined chart. onCreate fixes weekCalendar from the
 * "type" and "week" arguments and builds chartHelper for that type. onCreateView configures the
 * chart, has chartHelper draw its series, then calls updateWeek. updateWeek clears the chart and
 * info area, titles the week's date range and starts a background thread to load the data.
 * onComplete runs updateWeek again on the cached view, and the previous and next arrows use
 * NavClickListener with 0 and 1.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.util.Calendar;

public class StatisticsWeekFragment extends LazyLoadFragment implements Callback4 {

    public Calendar weekCalendar;
    public int type;
    public HealthMenuHelper chartHelper;
    public boolean dataLoading;
    public ActivityRef2 listener;

    /**
     * A null rootView falls back to getView(). With no view or no chart the method returns before
     * clearing anything or setting dataLoading.
     */
    public final void updateWeek(View rootView) {
        if(rootView == null){
            rootView = getView();
        }

        if(rootView == null){
            return;
        }

        CombinedChart mChart = rootView.findViewById(R.id.chart);

        if(mChart == null){
            return;
        }

        ViewGroup containerInfo = rootView.findViewById(R.id.containerInfo);

        // Clear previous data
        mChart.clear();
        containerInfo.removeAllViews();
        dataLoading = true;

        TextView titleText = rootView.findViewById(R.id.textViewTitle);

        // The range runs from startOfWeek of weekCalendar to the end of the day six days later,
        // covering seven calendar days.
        long time = weekCalendar.getTimeInMillis();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(AppUtils2.startOfWeek(time));

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(AppUtils2.startOfWeek(time));
        endDate.add(Calendar.DAY_OF_WEEK, 6);
        endDate.setTimeInMillis(AppUtils2.endOfDay(endDate));

        titleText.setText(DateUtils.formatDateRange(getContext(), startDate.getTimeInMillis(), endDate.getTimeInMillis(), DateUtils.FORMAT_ABBREV_MONTH));
        // The chart and info container are handed to the worker, so the data is loaded off the
        // main thread.
        Thread thread = new Thread(new TaskRunnable10(22, this, mChart, containerInfo));
        thread.start();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // listener is set only when the host implements ActivityRef2. Otherwise the mismatch is
        // logged and listener stays null.
        if (context instanceof ActivityRef2) {
            listener = (ActivityRef2) context;
        } else {
            Logger5.logError(context.toString(), ActivityRef2.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting WEEK_OF_YEAR keeps the current year and weekday. A "week" argument of 10
        // therefore moves the calendar to week 10 of this year, and with no "week" argument it
        // stays in the current week.
        weekCalendar = Calendar.getInstance();

        int week = weekCalendar.get(Calendar.WEEK_OF_YEAR);
        if(getArguments() != null){
            type = getArguments().getInt("type", 0);
            week = getArguments().getInt("week", Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
        } else {
            type = 0;
        }

        weekCalendar.set(Calendar.WEEK_OF_YEAR, week);

        Context context = getContext();
        // chartHelper is created only when a context is available.
        if(context == null){
            return;
        }

        // Create HealthMenuHelper
        chartHelper = StatisticsHealthActivity.createContent(context, this, type);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_stat_week, container, false);

        rootView.findViewById(R.id.imageViewPrevious).setOnClickListener(new NavClickListener(this, 0));

        rootView.findViewById(R.id.imageViewNext).setOnClickListener(new NavClickListener(this, 1));

        CombinedChart mChart = rootView.findViewById(R.id.chart);

        Context context = getContext();
        // Chart styling is skipped when there is no context or chart, but drawSeries and
        // updateWeek below still run.
        if (context != null && mChart != null) {
            mChart.getDescription().setText("");
            mChart.getDescription().setEnabled(false);

            mChart.setNoDataText(getString(R.string.no_data_found));

            // enable touch gestures
            mChart.setTouchEnabled(true);
            mChart.setDragDecelerationFrictionCoef(0.9f);

            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);

            mChart.setDrawGridBackground(false);
            mChart.setHighlightPerDragEnabled(true);

            // if disabled, scaling can be done on x- and y-axis separately
            mChart.setPinchZoom(false);

            Legend l = mChart.getLegend();
            l.setEnabled(false);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new DateAxisFormatter2(0));

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            leftAxis.setAxisMinimum(0);

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);

            mChart.setExtraBottomOffset(4f);
        }

        // The series are drawn before updateWeek starts loading data for them.
        chartHelper.drawSeries(getContext(), this, mChart);

        updateWeek(rootView);

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The host reference is dropped so that the fragment does not keep a detached activity.
        listener = null;
    }

    @Override
    public final void onComplete() {
        // Reuses the view stored by LazyLoadFragment, since updateWeek falls back to getView()
        // only when given null.
        updateWeek(cachedView);
    }
}
