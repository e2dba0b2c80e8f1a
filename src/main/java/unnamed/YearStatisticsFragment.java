/*
 * Shows one calendar year of statistics in a combined chart, with a details panel below it.
 * onCreate takes the year and the statistic type from the arguments and builds the renderer.
 * onCreateView styles the chart, wires the previous and next buttons, lets the renderer draw, then
 * calls updateChart. updateChart clears the chart and the panel and hands both to a background
 * task. onComplete, the Callback4 hook, runs updateChart again on the cached view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YearStatisticsFragment extends LazyLoadFragment implements Callback4 {
    /**
     * Set in onAttach only when the host context implements ActivityRef2, and cleared in onDetach
     * so a detached host is not kept.
     */
    public ActivityRef2 listener;

    /**
     * Set true each time updateChart starts a background load.
     */
    public boolean dataLoading;
    public HealthMenuHelper chartRenderer;
    /**
     * Holds the year being shown; only its YEAR field is set, so the other fields keep the
     * creation time.
     */
    public Calendar calendar;
    /**
     * Statistic type from the "type" argument, 0 when it is absent; createContent uses it to
     * choose the renderer.
     */
    public int type;

    /**
     * Uses getView() when no view is passed, and does nothing if there is no view or the view has
     * no chart.
     */
    public final void updateChart(View pViewLocal) {
        View mainView = pViewLocal;
        if (mainView == null) {
            mainView = getView();
        }
        if (mainView != null) {
            CombinedChart combinedChart = mainView.findViewById(R.id.chart);
            if (combinedChart != null) {
                ViewGroup llDetails = mainView.findViewById(R.id.containerInfo);

                // Clearing first keeps old entries and detail rows from mixing with those of the
                // new load.
                combinedChart.clear();
                llDetails.removeAllViews();

                dataLoading = true;

                TextView textViewTitle = (TextView) mainView.findViewById(R.id.textViewTitle);
                getContext();
                SimpleDateFormat sdfH = new SimpleDateFormat("yyyy");
                // The title shows only the four-digit year of calendar.
                textViewTitle.setText(sdfH.format(new Date(calendar.getTimeInMillis())));

                // Every call starts a new thread, so loading does not block the main thread; the
                // task receives the chart and the details container.
                Thread t = new Thread(new TaskRunnable10(23, this, combinedChart, llDetails));
                t.start();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host without ActivityRef2 is not rejected; it is only logged, and listener stays null.
        if (context instanceof ActivityRef2)
            listener = (ActivityRef2) context;
        else
            Logger5.e(context.toString(), ActivityRef2.class.getSimpleName());

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();
        int year;
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            // The year defaults to the current year when the argument is missing.
            year = getArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        }else{
            year = Calendar.getInstance().get(Calendar.YEAR);
            type = 0;
        }

        calendar.set(Calendar.YEAR, year);

        Context context = getContext();
        // With no context, no renderer is created.
        if(context == null) return;

        chartRenderer = StatisticsHealthActivity.createContent(context, this, type);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stat_week, container, false);

        View previousFrameLayout = v.findViewById(R.id.imageViewPrevious);
        previousFrameLayout.setOnClickListener(new NavClickListener(this, 0));
        View nextFrameLayout = v.findViewById(R.id.imageViewNext);
        nextFrameLayout.setOnClickListener(new NavClickListener(this, 1));

        CombinedChart chart = (CombinedChart) v.findViewById(R.id.chart);
        Context context = getContext();
        if (context != null && chart != null) {

            // no description text
            chart.getDescription().setText("");
            chart.getDescription().setEnabled(false);
            chart.setNoDataText(getString(R.string.no_data_found));

            // enable touch gestures
            chart.setTouchEnabled(true);

            // enable scaling and dragging
            chart.setDragDecelerationFrictionCoef(0.9f);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(true);

            chart.setPinchZoom(false);

            Legend l = chart.getLegend();
            l.setEnabled(false);

            XAxis xAxis = chart.getXAxis();
            xAxis.setTextSize(12f);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            DateAxisFormatter2 xMarker = new DateAxisFormatter2(1);
            // Cloned so the formatter works on its own calendar and is not changed by later edits
            // to this fragment's calendar.
            xMarker.calendar = (Calendar) calendar.clone();
            // "MMM" labels the x axis with short month names.
            xMarker.dateFormat = new SimpleDateFormat("MMM");
            xAxis.setValueFormatter(xMarker);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
            leftAxis.setDrawGridLines(false);
            // The axis starts at zero, so values are drawn from a zero baseline.
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            chart.setExtraBottomOffset(4);
        }

        // drawEntries runs before updateChart clears the chart and starts the load.
        chartRenderer.drawEntries(getContext(), this, chart);

        updateChart(v);

        return v;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onComplete() {
        // Reloads with cachedView from LazyLoadFragment; if that is null, updateChart falls back
        // to getView().
        updateChart(cachedView);
    }
}
