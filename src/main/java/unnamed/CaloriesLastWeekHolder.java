/*
 * Binds a home-screen card holding a line chart. The card shows or hides its last-week container
 * according to a preference and sets a click animation. It then sets the chart to be static, with
 * no touch, legend, description or y axes, and finally posts TaskRunnable5 (kind 20) with the
 * preferences and context 200 ms later.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class CaloriesLastWeekHolder extends HomeAdapter.BaseViewHolder {

    public CaloriesLastWeekHolder(View itemView, WeakReference<Context> contextRef, ResultCallback callback) {
        super(itemView, contextRef, callback);
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        // A null context skips all binding. The container lookup may return null in layouts that
        // lack it.
        if (context != null) {
            UserPreferences mUserPreferences = UserPreferences.getInstance(context);
            if (mUserPreferences.isShowHomeLastWeekAvg()) {
                if (this.itemView.findViewById(R.id.containerCaloriesLastWeek) != null) {
                    this.itemView.findViewById(R.id.containerCaloriesLastWeek).setVisibility(View.VISIBLE);
                }
            } else {
                if (this.itemView.findViewById(R.id.containerCaloriesLastWeek) != null) {
                    this.itemView.findViewById(R.id.containerCaloriesLastWeek).setVisibility(View.GONE);
                }
            }

            // Uses BackgroundTask of kind 28 as the click action.
            animateClick(this.itemView, new BackgroundTask(this, 28));

            View rootView = this.itemView;

            Context context2 = getContext();
            LineChart chart = rootView.findViewById(R.id.caloriesChart);

            if (chart != null && context2 != null) {

                chart.setRenderer(new LineChartRenderer2(context2,
                        chart, chart.getAnimator(), chart.getViewPortHandler()));

                Description description = chart.getDescription();
                description.setEnabled(false);

                chart.setTouchEnabled(false);
                chart.setDragEnabled(false);
                chart.setScaleEnabled(false);
                chart.setDrawGridBackground(false);
                chart.setHighlightPerDragEnabled(false);

                // if disabled, scaling can be done on x- and y-axis separately
                chart.setPinchZoom(false);

                Legend l = chart.getLegend();
                l.setEnabled(false);

                XAxis x = chart.getXAxis();
                StringUtils.styleAxis(context2, R.color.primaryTextColor, x, false, true);
                // Passing force = true gives exactly 4 evenly spaced labels.
                x.setLabelCount(4, true);
                x.setPosition(XAxis.XAxisPosition.BOTTOM);
                x.setDrawAxisLine(false);

                YAxis y = chart.getAxisLeft();
                y.setDrawGridLines(false);

                // The hidden axis still sets the range, so the lines start from zero.
                y.setAxisMinimum(0f);
                y.setEnabled(false);
                chart.getAxisRight().setEnabled(false);

            }


            // Posted on itemView, so it runs on the UI thread after the chart setup above.
            this.itemView.postDelayed(new TaskRunnable5(20, this, mUserPreferences, context), 200);
        }
    }

    public static final int kind = 0;
}
