/*
 * Shows one day of a health statistic as a line chart with previous and next day buttons. onCreate
 * reads the statistic type and day from the arguments and builds the statistics helper.
 * onCreateView configures the chart according to the helper's type and starts the first refresh.
 * Each refresh clears the chart, sets the title and starts a background thread that loads the day,
 * and onComplete refreshes again using the cached view.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StatisticsDayFragment extends LazyLoadFragment implements Callback4 {

    public HealthMenuHelper statistics;
    /**
     * Set to true each time a refresh starts.
     */
    public boolean loading;

    /**
     * Start of the shown day in milliseconds, defaulting to the start of today.
     */
    public long dayTimestamp;

    public int statType;

    public StatisticsDayFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not ActivityRef2 is only logged, not rejected.
        if (context instanceof ActivityRef2) {
            ActivityRef2 mListener = (ActivityRef2) context;
        } else {
            Logger5.e(context.toString(), ActivityRef2.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to type 0 or the start of today, the same as having no
            // arguments.
            statType = getArguments().getInt("type", 0);
            dayTimestamp = getArguments().getLong("day", AppUtils2.startOfDay(System.currentTimeMillis()));
        } else {
            dayTimestamp = AppUtils2.startOfDay(System.currentTimeMillis());
            statType = 0;
        }

        Context context = getContext();
        // Without a context, no statistics helper is created.
        if (context == null) {
            return;
        }

        statistics = StatisticsHealthActivity.createContent(context, this, statType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_stat_day, container, false);

        // Modes 0 and 1 of DayChangeClickListener are attached to the previous and next arrows.
        rootView.findViewById(R.id.imageViewPrevious).setOnClickListener(new DayChangeClickListener(this, 0));
        rootView.findViewById(R.id.imageViewNext).setOnClickListener(new DayChangeClickListener(this, 1));

        LineChart chart = rootView.findViewById(R.id.chart);

        // Type 1 hides the left axis, sets both axis minimums to 1 and adds no selection listener.
        // Other types show an integer left axis starting at 0 and send value taps to
        // ChartController.
        if (statistics.getType() == 1) {

            Context context = getContext();
            if (context != null) {
                // disable description text
                chart.getDescription().setEnabled(false);
                chart.setNoDataText(context.getString(R.string.no_data_found));

                // enable touch gestures
                chart.setTouchEnabled(true);
                // set the draggable friction loss
                chart.setDragDecelerationFrictionCoef(0.9f);

                // enable scaling and dragging
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setDrawGridBackground(false);
                chart.setHighlightPerDragEnabled(true);

                // With pinch zoom off, the x and y axes are scaled separately.
                chart.setPinchZoom(false);

                chart.setDoubleTapToZoomEnabled(false);

                // Adds extra space in dp around the chart content.
                chart.setExtraBottomOffset(4);
                chart.setExtraLeftOffset(8);
                chart.setExtraRightOffset(8);

                chart.getLegend().setEnabled(false);

                XAxis xAxis = chart.getXAxis();
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);
                xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setEnabled(false);
                leftAxis.setAxisMinimum(1f);

                leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

                YAxis rightAxis = chart.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setEnabled(false);
                rightAxis.setAxisMinimum(1f);
            }
        } else {

            Context context = getContext();
            if (context != null && chart != null) {
                chart.setOnChartValueSelectedListener(new ChartController(context, 23));

                // disable description text
                chart.getDescription().setText("");
                chart.getDescription().setEnabled(false);
                chart.setNoDataText(getString(R.string.no_data_found));

                // enable touch gestures
                chart.setTouchEnabled(true);
                // set the draggable friction loss
                chart.setDragDecelerationFrictionCoef(0.9f);

                // enable scaling and dragging
                chart.setDragEnabled(true);
                chart.setScaleEnabled(true);
                chart.setDrawGridBackground(false);
                chart.setHighlightPerDragEnabled(true);

                chart.setPinchZoom(false);

                chart.getLegend().setEnabled(false);

                XAxis xAxis = chart.getXAxis();
                xAxis.setTextSize(12f);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);

                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setDrawGridLines(false);
                leftAxis.setAxisMinimum(0f);
                // Left axis labels go through IntegerValueFormatter, mode 0.
                leftAxis.setValueFormatter(new IntegerValueFormatter(0));

                leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));

                YAxis rightAxis = chart.getAxisRight();
                rightAxis.setAxisMinimum(0f);
                rightAxis.setEnabled(false);
                chart.setExtraBottomOffset(4);
            }
        }
        // Runs for both chart types, after the chart is configured.
        statistics.drawLineOverlay(getContext(), rootView, chart);

        // The new root is passed in because getView still returns null until onCreateView returns.
        refreshChart(rootView);

        return rootView;
    }

    @Override
    public void onComplete() {
        // If cachedView is null, refreshChart falls back to getView.
        refreshChart(cachedView);
    }

    public final void refreshChart(View rootView) {
        // A null root falls back to the fragment's current view. With neither, or with no chart in
        // the view, nothing happens.
        View view = rootView == null ? getView() : rootView;
        if (view != null) {
            LineChart chart = view.findViewById(R.id.chart);
            if (chart != null) {
                ViewGroup containerInfo = view.findViewById(R.id.containerInfo);

                // Old data and info rows are removed first, so a day change does not leave the
                // previous day's values on screen.
                chart.clear();
                containerInfo.removeAllViews();
                loading = true;

                TextView textViewTitle = view.findViewById(R.id.textViewTitle);
                Context context = getContext();
                long time = dayTimestamp;
                String title = "";
                try {
                    // The title is the locale's weekday name followed by a numeric date without
                    // year, and any formatting error leaves it empty.
                    String dayName = new SimpleDateFormat("EEEE", Locale.getDefault()).format(time);
                    title = dayName + " " + DateUtils.formatDateTime(context, time,
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
                } catch (Exception eee) {
                }
                textViewTitle.setText(title);

                // loads the day's data in the background
                new Thread(new UiUpdateTask2(this,
                        containerInfo, view, chart, 6)).start();
            }
        }
    }

}
