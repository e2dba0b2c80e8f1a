/*
 * Runs one of two UI jobs chosen by type, with source, payload and callback cast to what that job
 * needs. Type 0 compares a workout with the previous one of its kind and posts the result through
 * the view holder's main handler. Any other type clears the payload view group and rebuilds one
 * row per qualifying day in the page's last7Days list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Workout;

public final class DeferredUiTask implements Runnable {

    public final int type;
    public final Object payload;
    public final Context context;
    public final Object callback;
    public final Object source;

    public DeferredUiTask(Object source, Object payload, Context context, Object callback, int type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final Workout current = (Workout) payload;
                Workout last = current.getPreviousSameTypeWorkout(context);
                // With no earlier workout of the same type, nothing is computed or posted.
                if (last != null) {
                    current.calcStatsDiffLast(last, context);
                    ((WorkoutStartViewHolder) source).mainHandler.post(new TaskRunnable3(14, this,
                            (View) callback, current));
                }
                break;
            default:
                SleepChartPage sleepChartPage = (SleepChartPage) source;
                ViewGroup parentView = (ViewGroup) payload;
                parentView.removeAllViews();
                UserPreferences.getInstance(context);
                for (int dd = 0; dd < (sleepChartPage.last7Days).size(); dd++) {
                    SleepDayData sleepDayData = (SleepDayData) sleepChartPage.last7Days.get(dd);
                    // Days with one minute or less of sleep get no row, but the index dd still
                    // counts them, so each row is bound with its place in the full list.
                    if (sleepDayData.getTotalMinutes(true) > 1) {
                        View view = View.inflate(context, R.layout.list_row_sleep_info, null);
                        SleepChartPage.bindSleepSummary(context, view, sleepDayData.getDateLongWithName(context),
                                sleepChartPage.last7Days, sleepDayData, dd);
                        view.setOnClickListener(new ClickDispatcher2((StatisticsWeekFragment) callback, sleepDayData, 15));
                        parentView.addView(view);
                    }
                }
        }
    }
}
