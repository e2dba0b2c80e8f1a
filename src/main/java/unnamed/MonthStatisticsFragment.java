/*
 * Shows one month of health statistics in a combined chart. onCreate takes the type and month from
 * the arguments, defaulting to 0 and the current month, and builds the chart helper for that type.
 * onCreateView inflates the layout, wires the previous and next buttons, styles the chart and
 * calls refreshChart. refreshChart clears the chart and the info container, sets the title and
 * x-axis range, and loads the data on a background thread. onComplete repeats refreshChart on the
 * cached view. The listener is set in onAttach only when the context implements ActivityRef2, and
 * cleared in onDetach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MonthStatisticsFragment extends LazyLoadFragment implements Callback4 {

    public HealthMenuHelper chartHelper;
    public Calendar calendar;
    public boolean dataLoaded;
    public int type;
    public ActivityRef2 listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityRef2) {
            listener = (ActivityRef2) context;
        } else {
            // Otherwise the mismatch is logged and listener stays null.
            Logger5.error(context.toString(),
                    ActivityRef2.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();

        int month;
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            month = getArguments().getInt("month", Calendar.getInstance().get(Calendar.MONTH));
        } else {
            month = Calendar.getInstance().get(Calendar.MONTH);
            type = 0;
        }
        // Only the month is changed; the day and year stay those of the current date.
        calendar.set(Calendar.MONTH, month);

        Context context = getContext();
        if (context == null) {
            return;
        }
        chartHelper = StatisticsHealthActivity.createContent(context, this, type);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stat_week, container, false);

        // The two listeners differ only by the code, 0 or 1, passed with this fragment.
        view.findViewById(R.id.imageViewPrevious).setOnClickListener(new NavClickListener(this, 0));
        view.findViewById(R.id.imageViewNext).setOnClickListener(new NavClickListener(this, 1));

        CombinedChart chart = view.findViewById(R.id.chart);
        Context context = getContext();

        // Styling is skipped without a context or chart, but markers and refresh still run.
        if (context != null && chart != null) {
            chart.getDescription().setText("");
            chart.getDescription().setEnabled(false);

            chart.setNoDataText(getString(R.string.no_data_found));

            chart.setTouchEnabled(true);
            chart.setDragDecelerationFrictionCoef(0.9f);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(true);
            // With pinch zoom off, the x and y axes can be scaled separately.
            chart.setPinchZoom(false);

            chart.getLegend().setEnabled(false);

            XAxis xAxis = chart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            // The left axis starts at zero, and the right axis is hidden so only the left one is
            // labeled.
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            chart.setExtraBottomOffset(4f);
        }

        chartHelper.drawMarkers(getContext(), this, chart);

        refreshChart(view);

        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    public final void refreshChart(View view) {
        // A null view falls back to getView(), and the method returns silently when there is no
        // view or no chart.
        if (view == null) {
            view = getView();
        }
        if (view == null) return;
        Chart chart = view.findViewById(R.id.chart);
        if (chart== null) return;

        ViewGroup containerInfo = view.findViewById(R.id.containerInfo);

        // Clearing before the load keeps the previous month's data from staying visible while new
        // data arrives.
        chart.clear();
        containerInfo.removeAllViews();
        dataLoaded = true;

        Context context = getContext();
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        // The title shows the abbreviated month and four-digit year of the calendar.
        textViewTitle.setText(new SimpleDateFormat("MMM yyyy").format(new Date(calendar.getTimeInMillis())));

        {
            XAxis xAxis = chart.getXAxis();
            // Weeks are indexed from 0, so a month spanning 5 weeks gets an x range ending at 4.
            xAxis.setAxisMaximum(calendar.getActualMaximum(Calendar.WEEK_OF_MONTH) - 1);

            xAxis.setValueFormatter(new CycleChartData(this));
        }

        // Data is loaded off the calling thread, with the chart and container passed in for
        // filling.
        new Thread(new TaskRunnable10(21, this, chart, containerInfo))
                .start();
    }

    @Override
    public final void onComplete() {
        refreshChart(cachedView);
    }

}
