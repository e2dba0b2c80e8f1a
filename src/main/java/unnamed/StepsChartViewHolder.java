/*
 * Home-screen steps card: shows or hides the last-week container according to a preference, sets
 * up the steps line chart as a fixed, non-interactive display, then starts a new thread running
 * TaskRunnable10 with the context and preferences. Payload updates rebind the whole card.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.List;

public class StepsChartViewHolder extends HomeAdapter.BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public StepsChartViewHolder(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        if (context == null) return;

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (userPreferences.isShowHomeLastWeekAvg()) {
            // The container may be missing from the layout, so each branch checks before changing
            // visibility.
            if (itemView.findViewById(R.id.containerStepsLastWeek) != null)
                itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(View.VISIBLE);
        } else {
            if (itemView.findViewById(R.id.containerStepsLastWeek) != null)
                itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(View.GONE);
        }

        animateClick(itemView, new UiTaskRunnable(this, 9));

        View chartRoot = itemView;
        Context chartContext = getContext();
        LineChart chart = (LineChart) chartRoot.findViewById(R.id.stepsChart);
        // Chart setup is skipped if the chart or context is missing, but the thread below still
        // starts.
        if (chart != null && chartContext != null) {
            // The custom renderer is built from the chart's own animator and viewport handler.
            chart.setRenderer(new LineChartRenderer2(chartContext, chart, chart.getAnimator(), chart.getViewPortHandler()));
            chart.getDescription().setEnabled(false);
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setHighlightPerDragEnabled(false);
            chart.setPinchZoom(false);
            chart.getLegend().setEnabled(false);
            XAxis xAxis = chart.getXAxis();
            StringUtils.styleAxis(chartContext, R.color.primaryTextColor, xAxis, false, true);
            // true forces exactly four evenly spaced labels.
            xAxis.setLabelCount(4, true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            YAxis axisLeft = chart.getAxisLeft();
            axisLeft.setDrawGridLines(false);
            // The hidden left axis still sets the value range, so the line starts from zero.
            axisLeft.setAxisMinimum(0.0F);
            axisLeft.setEnabled(false);
            chart.getAxisRight().setEnabled(false);
        }
        // A new thread on every bind, given mode 28, this holder, the context and the same
        // preferences.
        new Thread(new TaskRunnable10(28, this, context, userPreferences)).start();
    }

    @Override
    public final void bindPayloads(List list) {
        bindContent();
    }
}
