/*
 * Binds a home-screen sleep card. bindContent shows or hides the last-week container according to
 * a user preference and attaches a click action. It also capitalizes the "slept for" label and
 * sets up the sleep chart as display-only, with no legend, no description and hidden y axes. Only
 * after that setup does it start a background thread to load data. The click action and the thread
 * both use SleepDataLoader, with arguments 0 and 1 respectively. createLineDataSet builds one
 * filled dataset per sleep interval and picks its fill color from the interval's type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepIntervalData;

import java.lang.ref.WeakReference;

public class SleepChartViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int type = 0;
    public static final int defaultType = 0;
    /**
     * Parsed once in the constructor and kept for the holder's lifetime.
     */
    public final int errorColor;

    public SleepChartViewHolder(View view, WeakReference<Context> context, ResultCallback listener) {
        super(view, context, listener);
        errorColor = Color.parseColor("#F44336");
    }

    public static LineDataSet createLineDataSet(Context context, PrefilledList<Entry> entries, SleepIntervalData data) {
        // The label includes the interval's start date-time, so intervals with different starts
        // get distinct labels.
        LineDataSet lineDataSet = new LineDataSet(entries, "sleep_" + data.getStartDateTime());
        lineDataSet.setLineWidth(2.0f);
        lineDataSet.setCircleRadius(4.0f);
        // Values are hidden twice over, by a zero text size and by setDrawValues(false).
        lineDataSet.setValueTextSize(0.0f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(true);
        // The fill is fully opaque (alpha 255), while the line and circle colors are 0, which is
        // fully transparent. Only the filled area is visible.
        lineDataSet.setFillAlpha(255);
        lineDataSet.setCircleColor(0);
        lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSet.setColor(0);

        // Only types 4, 5, 7, 8, 9 and 11 get a fill color; any other type keeps the chart
        // library's default fill.
        if (data.getType() == 4) {
            lineDataSet.setFillColor(SleepColors.from(context).type4Color);
        } else if (data.getType() == 5) {
            lineDataSet.setFillColor(SleepColors.from(context).type5Color);
        } else if (data.getType() == 7) {
            lineDataSet.setFillColor(SleepColors.from(context).type7Color);
        } else if (data.getType() == 8) {
            lineDataSet.setFillColor(SleepColors.from(context).type8Color);
        } else if (data.getType() == 11) {
            lineDataSet.setFillColor(SleepColors.from(context).type11Color);
        } else if (data.getType() == 9) {
            lineDataSet.setFillColor(SleepColors.from(context).type9Color);
        }
        return lineDataSet;
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // If either the preferences or the context is null, the whole bind is skipped, including
        // the data-loading thread.
        if (userPreferences != null && context != null) {
            if (userPreferences.isShowHomeLastWeekAvg()) {
                // Looked up and null-checked on every access because the view may be absent from
                // this item's layout.
                if (itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                    itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(View.VISIBLE);
                }
            } else if (itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(View.GONE);
            }

            // The click action is a SleepDataLoader created with argument 0; the background load
            // below uses argument 1.
            animateClick(itemView, new SleepDataLoader(this, 0));

            TextView sleptForTextView = itemView.findViewById(R.id.textViewSleptFor);
            if (sleptForTextView != null) {
                String hint = context.getString(R.string.sleep_graph_hint_sleptfor);
                // Upper-cases only the first character, e.g. "slept for" becomes "Slept for". The
                // resource string must be non-empty, because substring(0, 1) throws on an empty
                // string.
                String capitalized = hint.substring(0, 1).toUpperCase() + hint.substring(1);
                sleptForTextView.setText(capitalized);
            }

            Context chartContext = getContext();
            LineChart chart = itemView.findViewById(R.id.sleepDetailsChart);
            if (chart != null && chartContext != null) {
                // The custom renderer replaces the chart's default line renderer and reuses the
                // chart's own animator and viewport handler.
                HighlightLineRenderer renderer = new HighlightLineRenderer(
                        chart, chart.getAnimator(), chart.getViewPortHandler()
                );
                chart.setRenderer(renderer);

                Description description = chart.getDescription();
                description.setEnabled(false);

                String noDataText = chartContext.getString(R.string.no_sleep_data_available);
                chart.setNoDataText(noDataText);
                // Touch, drag, scale and zoom are all turned off, so the chart only displays data.
                chart.setTouchEnabled(false);
                chart.setDragEnabled(false);
                chart.setScaleEnabled(false);
                chart.setDrawGridBackground(false);
                chart.setHighlightPerDragEnabled(false);
                chart.setPinchZoom(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.setExtraBottomOffset(4F);

                Legend legend = chart.getLegend();
                legend.setEnabled(false);

                XAxis xAxis = chart.getXAxis();
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);
                xAxis.setTextColor(ContextCompat.getColor(chartContext, R.color.primaryTextColor));
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // With force set to true, the library draws exactly four evenly spaced x labels.
                xAxis.setLabelCount(4, true);

                YAxis yAxisLeft = chart.getAxisLeft();
                yAxisLeft.setEnabled(false);
                // Both y axes get the same fixed range of 1 to 200, so the plot does not autoscale
                // and does not depend on which axis a dataset is bound to.
                yAxisLeft.setAxisMinimum(1.0F);
                yAxisLeft.setAxisMaximum(200.0F);

                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setDrawGridLines(false);
                yAxisRight.setEnabled(false);
                yAxisRight.setAxisMinimum(1.0F);
                yAxisRight.setAxisMaximum(200.0F);
            }

            // The data is loaded off the UI thread, and a new thread is started on every bind.
            Thread thread = new Thread(new SleepDataLoader(this, 1));
            thread.start();
        }
    }
}
