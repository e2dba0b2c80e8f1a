/*
 * Runnable with two behaviours, picked by which constructor built it. Mode 0 puts bar data into a
 * steps chart and then fills the fragment's summary views or shows one day's data. Mode 1 closes a
 * progress dialog, shows a toast, and may schedule TaskRunnable7 one second later on the main
 * looper. The shared fields hold different types in each mode, so the casts in run depend on mode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.util.ArrayList;
import java.util.Locale;

public final class UiTask implements Runnable{
    public final int mode;
    /**
     * Holds the StepsFragment in mode 0 and the SettingsBroadcastReceiver in mode 1.
     */
    public final Object source;
    /**
     * Holds the BarChart in mode 0 and the toast text in mode 1.
     */
    public final Object target;
    /**
     * Mode 0: show the range summary instead of a single day. Mode 1: schedule the delayed
     * follow-up.
     */
    public final boolean showLatest;
    /**
     * Left-axis maximum in mode 0 and a value passed on to TaskRunnable7 in mode 1.
     */
    public final int limit;
    /**
     * Holds the BarData in mode 0 and the Intent in mode 1.
     */
    public final Object payload;
    /**
     * Holds the list of StepsData in mode 0 and a Context in mode 1.
     */
    public final Object extra;

    public UiTask(StepsFragment source, BarChart target, BarData payload, int limit, boolean showLatest, ArrayList extra) {
        this.mode = 0;
        this.source = source;
        this.target = target;
        this.payload = payload;
        this.limit = limit;
        this.showLatest = showLatest;
        this.extra = extra;
    }

    public UiTask(SettingsBroadcastReceiver source, String target, boolean showLatest, int limit, Intent payload, Context extra) {
        this.mode = 1;
        this.source = source;
        this.target = target;
        this.showLatest = showLatest;
        this.limit = limit;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch(mode){
            case 0:{
                StepsFragment activity = (StepsFragment) this.source;
                ArrayList<StepsData> result = (ArrayList<StepsData>) this.extra;
                BarChart stepsChart = (BarChart) this.target;
                BarData data = (BarData) this.payload;
                stepsChart.setData(data);
                // The reset comes first so an earlier maximum does not carry over; a limit of 0 or
                // less leaves the axis scaling on its own.
                stepsChart.getAxisLeft().resetAxisMaximum();
                if (this.limit > 0) {
                    stepsChart.getAxisLeft().setAxisMaximum(this.limit);
                }
                boolean disableUIEffects = UserPreferences.getInstance(activity.getContext()).isDisableUIEffects();
                // The 500 ms animation redraws the chart; without it, invalidate forces the
                // redraw.
                if (!disableUIEffects) {
                    stepsChart.animateY(500);
                } else {
                    stepsChart.invalidate();
                }
                // Clears any earlier highlight so no stale bar stays marked.
                stepsChart.highlightValues(null);
                if (this.showLatest) {
                    // Stops before touching any view once the fragment has no root view or
                    // context.
                    if (activity.rootView == null || activity.getContext() == null) {
                        return;
                    }

                    activity.showAverageView();

                    // An empty list stops after the average view is shown, before get(0) below
                    // could fail.
                    if (result.size() < 1) {
                        return;
                    }

                    StepsData average = StepsHelper2.getInstance().averageSteps(result);
                    StepsData total = new StepsData();
                    int totalSteps = 0;

                    // Example: days of 4000, 6000 and 5000 steps give a total of 15000.
                    for (StepsData item : result) {
                        totalSteps += item.getSteps();
                    }
                    total.setLast(true);
                    total.setSteps(totalSteps, true);

                    ((TextView) activity.rootView.findViewById(R.id.textViewStepsTitle)).setText(result.get(0).getDateShort(activity.getContext()) + " - " + result.get(result.size() - 1).getDateShort(activity.getContext()));

                    ((TextView) activity.rootView.findViewById(R.id.textViewStepsAvg)).setText(average.getSteps() + " " + activity.getString(R.string.steps).toLowerCase());
                    ((TextView) activity.rootView.findViewById(R.id.textViewStepsTotal)).setText(total.getSteps() + " " + activity.getString(R.string.steps).toLowerCase());

                    // Distance and calories need user preferences, so these four views are filled
                    // only when an instance is returned.
                    if (UserPreferences.getInstance(activity.getContext()) != null) {

                        ((TextView) activity.rootView.findViewById(R.id.textViewDistanceAvg)).setText(AppUtils2.formatDistance(average.calcDistanceSteps(UserPreferences.getInstance(activity.getContext())), UserPreferences.getInstance(activity.getContext()).getDistanceUnit(), activity.getContext(), Locale.getDefault(), true, false));
                        ((TextView) activity.rootView.findViewById(R.id.textViewCaloriesAvg)).setText(UiFormatter.formatCaloriesPlain(average.calcCalories(activity.getContext()), activity.getContext()));

                        ((TextView) activity.rootView.findViewById(R.id.textViewDistanceTotal)).setText(AppUtils2.formatDistance(total.calcDistanceSteps(UserPreferences.getInstance(activity.getContext())), UserPreferences.getInstance(activity.getContext()).getDistanceUnit(), activity.getContext(), Locale.getDefault(), true, false));
                        ((TextView) activity.rootView.findViewById(R.id.textViewCaloriesTotal)).setText(UiFormatter.formatCaloriesPlain(total.calcCalories(activity.getContext()), activity.getContext()));
                    }
                } else {
                    // The fragment's selected day is shown first, then the last entry of the list,
                    // and the average view only when both are missing.
                    StepsData selected = activity.stepsData;
                    if (selected != null) {
                        activity.showStepsData(selected, true);
                    } else if (result.size() > 0) {
                        activity.showStepsData(result.get(result.size() - 1), true);
                    } else {
                        activity.showAverageView();
                    }
                }
                break;
            }
            case 1:{
                SettingsBroadcastReceiver activity = (SettingsBroadcastReceiver) this.source;
                // Closes the dialog only if it exists and is still showing.
                if(activity.activity.progressDialog != null && activity.activity.progressDialog.isShowing()) {
                    activity.activity.progressDialog.dismiss();
                }
                String resultt = (String) this.target;
                boolean show = this.showLatest;
                // A null text skips the toast, and the dialog is still closed.
                if(resultt!=null) {
                    Toast.makeText(activity.activity, resultt, Toast.LENGTH_LONG).show();
                }
                if(show) {
                    // Posts TaskRunnable7 on the main looper after a 1000 ms delay, passing this
                    // task, the limit, the intent, the context and the code 7.
                    new Handler(activity.activity.getMainLooper()).postDelayed(new TaskRunnable7(this, this.limit, (Intent) this.payload, (Context) this.extra, 7), 1000);
                }
                break;
            }
        }

    }
}
