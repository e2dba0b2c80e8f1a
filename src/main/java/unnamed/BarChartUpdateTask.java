/*
 * Shows a grouped bar chart once its data is ready, but only if the owning fragment is neither
 * detached nor being removed and still has a view. It makes the chart and legend visible and shows
 * either the pace or the time legend label. It then sets the bar width, sizes the x-axis to hold
 * every group, groups the bars and limits the visible window. Finally it scrolls toward the last
 * entry and toggles emptyView. kind only decides which fragment class the task's owner is cast to,
 * and both branches run the same steps.
 */
package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.mc.amazfit1.R;

import java.util.ArrayList;

public final class BarChartUpdateTask implements Runnable {
    /**
     * 0 casts the owner to WorkoutsFragment2 and any other value to WorkoutsFragment3; a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final BarChart chart;
    public final View legendView;
    /**
     * True shows textViewLegendPace and hides textViewLegendTime; false does the reverse.
     */
    public final boolean paceFirst;
    public final int groupCount;
    /**
     * Widest x range shown at once, and also the entry count above which emptyView is shown.
     */
    public final int visibleCount;
    /**
     * Must not be empty, because run reads its last element and get(-1) would throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList entries;
    public final View emptyView;
    /**
     * Must be a WorkoutChartTask; its owner field supplies the fragment.
     */
    public final Runnable task;
    
    public BarChartUpdateTask(final Runnable task, final BarChart chart, final View legendView, final boolean paceFirst, final int groupCount, final int visibleCount, final ArrayList entries, final View emptyView, final int kind) {
        this.kind = kind;
        this.chart = chart;
        this.legendView = legendView;
        this.paceFirst = paceFirst;
        this.groupCount = groupCount;
        this.visibleCount = visibleCount;
        this.entries = entries;
        this.emptyView = emptyView;
        this.task = task;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final View emptyView = this.emptyView;
        final boolean paceFirst = this.paceFirst;
        final View legendView = this.legendView;
        final Runnable task = this.task;
        final BarChart chart = this.chart;
        final int visibleCount = this.visibleCount;
        final int groupCount = this.groupCount;
        final ArrayList entries = this.entries;
        switch (kind) {
            default: {
                final WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) ((WorkoutChartTask) task).owner;
                // A detached or departing fragment, or one whose view is null, is left untouched,
                // since its views may already be gone.
                if (!workoutsFragment3.isDetached() && !workoutsFragment3.isRemoving()) {
                    final View view = workoutsFragment3.getView();
                    if (view != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        chart.setVisibility(0);
                        legendView.setVisibility(0);
                        if (paceFirst) {
                            MiscUtils.setVisibilities(view, R.id.textViewLegendPace, 0, R.id.textViewLegendTime, 8);
                        }
                        else {
                            MiscUtils.setVisibilities(view, R.id.textViewLegendPace, 8, R.id.textViewLegendTime, 0);
                        }
                        // Must come before getGroupWidth, which reads the bar width. For example,
                        // three data sets give a group width of (0.18 + 0.02) * 3 + 0.4 = 1.0.
                        chart.getBarData().setBarWidth(0.18f);
                        chart.getXAxis().setAxisMinimum(0.0f);
                        // group space 0.4, bar space 0.02
                        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.4f, 0.02f) * groupCount + 0.0f);
                        // Uses the same group and bar spacing as the width calculation, so the
                        // last group ends exactly at the axis maximum.
                        chart.groupBars(0.0f, 0.4f, 0.02f);
                        // Capped at groupCount: with 3 groups and visibleCount 7 the minimum range
                        // is 3.
                        chart.setVisibleXRangeMinimum((float)Math.min(visibleCount, groupCount));
                        chart.setVisibleXRangeMaximum((float)visibleCount);
                        chart.moveViewToX(((BarEntry) entries.get(entries.size() - 1)).getX());
                        chart.invalidate();
                        // For example, 5 entries with visibleCount 7 hide emptyView, and 9 entries
                        // show it.
                        emptyView.setVisibility(entries.size() <= visibleCount ? 8 : 0);
                    }
                }
                break;
            }
            // Same steps as the default branch, but the owner is taken as WorkoutsFragment2.
            case 0: {
                final WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) ((WorkoutChartTask) task).owner;
                if (!workoutsFragment2.isDetached() && !workoutsFragment2.isRemoving()) {
                    final View view2 = workoutsFragment2.getView();
                    if (view2 != null) {
                        chart.setVisibility(0);
                        legendView.setVisibility(0);
                        if (paceFirst) {
                            MiscUtils.setVisibilities(view2, R.id.textViewLegendPace, 0, R.id.textViewLegendTime, 8);
                        }
                        else {
                            MiscUtils.setVisibilities(view2, R.id.textViewLegendPace, 8, R.id.textViewLegendTime, 0);
                        }
                        chart.getBarData().setBarWidth(0.18f);
                        chart.getXAxis().setAxisMinimum(0.0f);
                        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.4f, 0.02f) * groupCount + 0.0f);
                        chart.groupBars(0.0f, 0.4f, 0.02f);
                        chart.setVisibleXRangeMinimum((float)Math.min(visibleCount, groupCount));
                        chart.setVisibleXRangeMaximum((float)visibleCount);
                        chart.moveViewToX(((BarEntry) entries.get(entries.size() - 1)).getX());
                        chart.invalidate();
                        emptyView.setVisibility(entries.size() <= visibleCount ? 8 : 0);
                    }
                }
                break;
            }
        }
    }
}
