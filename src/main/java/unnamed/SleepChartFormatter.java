/*
 * Acts as the axis formatter, value formatter and selection listener for the SleepFragment chart.
 * Axis values are shown as compact durations and bar labels as clock-style minutes, and zero
 * values show no label. For stacked bars with at least eight parts, only the parts at index 3 or 7
 * show the night's total. Selecting a bar stores its SleepDayData on the fragment, posts a summary
 * message, shows the details and scrolls to them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

public final class SleepChartFormatter implements OnChartValueSelectedListener, IAxisValueFormatter, IValueFormatter {
    public final SleepFragment fragment;

    public SleepChartFormatter(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.github.mikephil.charting.formatter.IAxisValueFormatter
    public String getFormattedValue(float v, AxisBase axis) {
        // Zero gives an empty label so the origin of the axis stays blank.
        return v == 0.0f
                ? ""
                : UiFormatter.formatDurationCompact((int) v, this.fragment.getContext());
    }

    @Override // com.github.mikephil.charting.formatter.IValueFormatter
    public String getFormattedValue(float v, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (v == 0.0f) {
            return "";
        }
        if (entry instanceof BarEntry) {
            UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
            BarEntry barEntry = (BarEntry) entry;
            // Stacks with fewer than eight values skip the special handling and fall through to a
            // plain clock label.
            if (barEntry.getYVals().length >= 8) {
                float tsStart = barEntry.getYVals()[2];
                float tsEnd = barEntry.getYVals()[6];

                // With heart data disabled, parts other than index 3 and 7 still get their own
                // clock label. With it enabled they are blanked, so only the total appears.
                if (userPreferences.isSleepGraphDayHeartDisable()) {
                    if (v == barEntry.getYVals()[3] || v == barEntry.getYVals()[7]) {
                        return formatBarLabel(userPreferences, barEntry);
                    }
                } else {
                    if (v != barEntry.getYVals()[3] && v != barEntry.getYVals()[7]) {
                        return "";
                    }
                    return formatBarLabel(userPreferences, barEntry);
                }
            }
        }
        this.fragment.getContext();
        return UiFormatter.formatMinutesClock((int) v);
    }

    /**
     * Gives the total sleep time for a bar. It uses the SleepDayData total when the entry carries
     * one; otherwise it sums the stack and removes the awake parts at index 2 and 6 unless awake
     * minutes count. Example: a positive sum of 480 with 20 and 10 at those indexes gives 450, or
     * 480 when awake minutes are included.
     */
    public String formatBarLabel(UserPreferences userPreferences, BarEntry barEntry) {
        Object data = barEntry.getData();
        if (data instanceof SleepDayData) {
            SleepDayData sleepDayData = (SleepDayData) data;
            this.fragment.getContext();
            return UiFormatter.formatMinutesClock(sleepDayData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()));
        }
        float awakeTime = barEntry.getYVals()[2] + barEntry.getYVals()[6];
        this.fragment.getContext();
        float value = barEntry.getPositiveSum() - (userPreferences.isSleepIncludeAwakeMinutes() ? 0.0f : awakeTime);
        return UiFormatter.formatMinutesClock((int) value);
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The cast fails for entries whose data is not SleepDayData. A null value still clears the
        // fragment's previous selection before the null check.
        SleepDayData sleepDayData = (SleepDayData) entry.getData();
        this.fragment.sleepData = sleepDayData;
        if (sleepDayData != null) {
            if (!this.fragment.hideChartTapHint) {
                // PreferenceStore is initialized only while the tap hint is still shown on the
                // fragment.
                PreferenceStore.init(this.fragment.getContext());
            }
            UserPreferences userPreferences = UserPreferences.getInstance(this.fragment.getContext());
            // The summary message needs a host; without one, only the details are shown.
            if (this.fragment.host != null) {
                String dateShort = this.fragment.sleepData.getDateShort(this.fragment.getContext());
                String string = this.fragment.getContext().getString(R.string.sleep_graph_hint_sleptfor);
                Context context = this.fragment.getContext();
                this.fragment.host.postMessage(0, dateShort + " " + string + " " + UiFormatter.formatDurationShort(this.fragment.sleepData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), context));
            }
            this.fragment.showSleepData(this.fragment.sleepData);
            if (!userPreferences.isDisableUIEffects()) {
                View view = this.fragment.rootView;
                if (view != null) {
                    ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollViewSleepMonitorMain);
                    View findViewById = this.fragment.rootView.findViewById(R.id.containerSleepDetails);
                    if (scrollView != null) {
                        // Posting runs the scroll after the current UI work, after the details
                        // that showSleepData just changed.
                        scrollView.post(new ScrollTask(scrollView, findViewById, 0));
                    }
                }
            }
        }
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public void onNothingSelected() {
    }
}
