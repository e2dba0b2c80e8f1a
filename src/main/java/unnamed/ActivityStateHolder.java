/*
 * Binds the home screen's steps card and keeps it current. bindContent sets which containers show,
 * makes the three progress rings display-only, wires the intensity and reset clicks, and, when
 * step details are enabled, installs bar and line renderers on the combined chart before starting
 * a background RunnableTask. bindPayloads receives a new step count. A change of 100 or more from
 * lastSteps goes through updateSteps, which also refreshes calories and starts StepsChartUpdater
 * on a thread; smaller changes only rewrite the count, ring, percentage and distance. toBarEntries
 * turns step samples into chart bars, one slot per 10 minutes.
 */
package unnamed;

import android.content.Context;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class ActivityStateHolder extends HomeAdapter.BaseViewHolder {
    /**
     * Created by bindContent only when step details are enabled, so both renderers stay null
     * otherwise; they become the chart's sub-renderers.
     */
    public OffsetBarValueRenderer barRenderer;
    public ValueLabelLineChartRenderer lineRenderer;
    public int offset;
    public int total;
    public int count;
    public static final int NONE = 0;
    /**
     * Step count of the last full update; bindPayloads measures each new count against it, and
     * only updateSteps changes it.
     */
    public int lastSteps;
    public int goal;

    public ActivityStateHolder(View view, WeakReference<Context> reference, ResultCallback resultCallback) {
        super(view, reference, resultCallback);
    }

    @Override // unnamed.HomeAdapter.BaseViewHolder
    public final void bindContent() {
        // Without a context the card is left unbound, since preferences and colours can't be read.
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        boolean zIsShowHomeLastWeekAvg = userPreferencesInstance.isShowHomeLastWeekAvg();
        View view = this.itemView;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; the container is looked up before use
        // because the layout may not contain it.
        if (zIsShowHomeLastWeekAvg) {
            if (view.findViewById(R.id.containerStepsLastWeek) != null) {
                this.itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(0);
            }
        } else if (view.findViewById(R.id.containerStepsLastWeek) != null) {
            this.itemView.findViewById(R.id.containerStepsLastWeek).setVisibility(8);
        }
        // The activity-score container is always hidden and the intensive one always shown,
        // whatever the preferences say.
        UiHelper.setVisibilityInt(8, this.itemView.findViewById(R.id.containerStepsActivityScore));
        UiHelper.setVisibilityInt(0, this.itemView.findViewById(R.id.containerStepsIntensive));
        CircularSeekBar circularSeekBar = (CircularSeekBar) this.itemView.findViewById(R.id.circularSeekBarSteps);
        if (circularSeekBar != null) {
            // The rings only display progress, so touch is turned off (a disabled seek bar ignores
            // touches).
            circularSeekBar.setEnabled(false);
        }
        CircularSeekBar circularSeekBar2 = (CircularSeekBar) this.itemView.findViewById(R.id.circularSeekBarActive);
        if (circularSeekBar2 != null) {
            circularSeekBar2.setEnabled(false);
        }
        CircularSeekBar circularSeekBar3 = (CircularSeekBar) this.itemView.findViewById(R.id.circularSeekBarIntensive);
        if (circularSeekBar3 != null) {
            circularSeekBar3.setEnabled(false);
        }
        UiHelper.setClickOrTouch(new StepsDialogClickListener(this, 0), this.itemView.findViewById(R.id.containerStepsIntensity));
        // Unlike the other views, the reset button isn't null-checked, so the layout must contain
        // it; it only shows when home steps reset is enabled.
        Button button = (Button) this.itemView.findViewById(R.id.buttonStepsReset);
        button.setVisibility(userPreferencesInstance.isEnableHomeStepsReset() ? 0 : 8);
        button.setOnClickListener(new StepsDialogClickListener(this, 1));
        animateClick(this.itemView, new UiTaskRunnable(this, 6));
        View view2 = this.itemView;
        Context context2 = getContext();
        CombinedChart combinedChart = (CombinedChart) view2.findViewById(R.id.stepsChartDetails);
        if (combinedChart != null && context2 != null) {
            if (!UserPreferences.getInstance(context2).isEnableHomeStepsDetails()) {
                combinedChart.setVisibility(8);
            } else {
                combinedChart.setVisibility(0);
                this.lineRenderer = new ValueLabelLineChartRenderer(context2, combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler());
                this.barRenderer = new OffsetBarValueRenderer(context2, combinedChart, combinedChart.getAnimator(), combinedChart.getViewPortHandler(), ContextCompat.getColor(context2, R.color.primaryTextColor));
                // Sub-renderers draw in list order, so the line is painted on top of the bars.
                ArrayList<DataRenderer> arrayList = new ArrayList<>();
                arrayList.add(this.barRenderer);
                arrayList.add(this.lineRenderer);
                ((CombinedChartRenderer) combinedChart.getRenderer()).setSubRenderers(arrayList);
                combinedChart.getDescription().setEnabled(false);
                combinedChart.setTouchEnabled(false);
                combinedChart.setDragEnabled(false);
                combinedChart.setScaleEnabled(false);
                combinedChart.setDrawGridBackground(false);
                combinedChart.setHighlightPerDragEnabled(false);
                combinedChart.setPinchZoom(false);
                combinedChart.getLegend().setEnabled(false);
                XAxis xAxis = combinedChart.getXAxis();
                StringUtils.styleAxis(context2, R.color.primaryTextColorLight, xAxis, false, true);
                xAxis.setAxisLineColor(ContextCompat.getColor(context2, R.color.steps_progr_lite));
                // With force set to true, exactly four labels are spread evenly across the axis
                // range.
                xAxis.setLabelCount(4, true);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setTextSize(12.0f);
                YAxis axisLeft = combinedChart.getAxisLeft();
                axisLeft.setDrawGridLines(false);
                // The hidden left axis still sets the scale: starting it at 0 keeps bar heights
                // proportional to step counts.
                axisLeft.setAxisMinimum(0.0f);
                axisLeft.setEnabled(false);
                combinedChart.getAxisRight().setEnabled(false);
                combinedChart.setExtraOffsets(10.0f, 10.0f, 10.0f, 10.0f);
            }
        }
        // Chart data is loaded off the main thread; RunnableTask gets code 4, this holder and the
        // context.
        new Thread(new RunnableTask(4, this, context)).start();
    }

    @Override // unnamed.HomeAdapter.BaseViewHolder
    public final void bindPayloads(List payloads) {
        // A missing or empty payload list means a full rebind, and a single Integer is a new step
        // count; any other payload is ignored.
        if (payloads == null || payloads.size() == 0) {
            bindContent();
        } else if (payloads.size() == 1) {
            Object obj = payloads.get(0);
            if (obj instanceof Integer) {
                int iIntValue = ((Integer) obj).intValue();
                // Example: with lastSteps 5000, a payload of 5120 differs by 120 and runs
                // updateSteps. A payload of 5050 differs by 50 and takes the lighter path below,
                // which leaves lastSteps unchanged, so small changes add up until they reach 100.
                int iAbs = Math.abs(iIntValue - this.lastSteps);
                View view = this.itemView;
                if (iAbs >= 100) {
                    updateSteps(iIntValue, view);
                    return;
                }
                Context context = getContext();
                UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
                if (view == null || context == null || userPreferencesInstance == null) {
                    return;
                }
                // Timestamped now, this sample is used only to work out the walked distance from
                // the step count.
                StepsData stepsData = new StepsData(System.currentTimeMillis(), iIntValue);
                TextView textView = (TextView) view.findViewById(R.id.textViewHomeSteps);
                if (textView != null) {
                    textView.setText(String.valueOf(iIntValue));
                }
                CircularSeekBar circularSeekBar = (CircularSeekBar) this.itemView.findViewById(R.id.circularSeekBarSteps);
                if (circularSeekBar != null) {
                    // Percentage of the daily goal, capped at 100 for the ring: 4000 steps with an
                    // 8000 goal gives 50, while 12000 would give 150 and is capped.
                    circularSeekBar.setProgress(Math.min(100, (int) ((iIntValue * 100.0d) / userPreferencesInstance.getStepsGoal())));
                }
                TextView textView2 = (TextView) view.findViewById(R.id.textViewStepsProgress);
                if (textView2 != null) {
                    // The label is rounded but not capped, so it can read above 100%; the % sign
                    // is drawn at half size.
                    int iRound = (int) Math.round((iIntValue * 100.0d) / userPreferencesInstance.getStepsGoal());
                    SpannableBuilder spannableBuilder = new SpannableBuilder(String.valueOf(iRound));
                    spannableBuilder.appendSpan("%", new RelativeSizeSpan(0.5f));
                    textView2.setText(spannableBuilder);
                }
                TextView textView3 = (TextView) view.findViewById(R.id.textViewHomeStepsDistance);
                if (textView3 != null) {
                    textView3.setText(AppUtils2.formatDistance(stepsData.calcDistanceSteps(userPreferencesInstance), userPreferencesInstance.getDistanceUnit(), getContext(), Locale.getDefault(), true, false, true, 0.5f, true));
                }
            }
        }
    }

    public final ArrayList<BarEntry> toBarEntries(List<StepsData> list) {
        long dayStart;
        long dayEnd;
        final Context context = getContext();
        // Returns an empty list when there is no context or no samples.
        if (context != null && list.size() != 0) {
            if (list.size() > 0) {
                // The window runs from startOfDay of the first sample to endOfDay of the last one,
                // so the list's first and last entries set its bounds.
                long dateTime = ((StepsData) list.get(0)).getDateTime();
                long dateTime2 = ((StepsData) TextHelpers.getFromEnd(1, list)).getDateTime();
                dayStart = AppUtils2.startOfDay(dateTime);
                dayEnd = AppUtils2.endOfDay(dateTime2);
            } else {
                dayStart = 0;
                dayEnd = 0;
            }
            ArrayList<BarEntry> arrayList = new ArrayList<>();
            // Only ranges under 26 hours are charted, one bar slot per 10 minutes
            if (dayEnd - dayStart < 93600000) {
                // Samples are grouped into segments by StepsHelper2; a segment with no steps gets
                // no bar.
                Iterator it = StepsHelper2.getInstance().splitStepsIntoSegments(context, list).iterator();
                while (it.hasNext()) {
                    HeartRateSample heartRateSample = (HeartRateSample) it.next();
                    if (heartRateSample.steps > 0) {
                        // Slot index is the segment's midpoint in minutes after dayStart, divided
                        // by 10. A segment from 08:00 to 08:20 has its midpoint at 08:10, 490
                        // minutes in, so it lands in slot 49; the segment itself travels as the
                        // entry's data.
                        int i = (int) (((heartRateSample.endTime + heartRateSample.startTime) / 2 - dayStart) / 600000);
                        arrayList.add(new BarEntry(i, heartRateSample.steps, heartRateSample));
                    }
                }
                return arrayList;
            }
            // For a longer window no segments are added and the empty list is returned.
            new ArrayList();
            return arrayList;
        }
        return new ArrayList<>();
    }

    public final void updateSteps(int steps, View view) {
        Context context = getContext();
        final UserPreferences userPreferencesInstance = UserPreferences.getInstance(context);
        // Returns before touching anything, lastSteps included, if the view, context or
        // preferences are missing.
        if (view == null || context == null || userPreferencesInstance == null) {
            return;
        }
        this.lastSteps = steps;
        final StepsData stepsData = new StepsData(BundleFactory.now(), steps);
        TextView textView = (TextView) view.findViewById(R.id.textViewHomeSteps);
        if (textView != null) {
            textView.setText(String.valueOf(steps));
        }
        final CircularSeekBar circularSeekBar = (CircularSeekBar) this.itemView.findViewById(R.id.circularSeekBarSteps);
        if (circularSeekBar != null) {
            int iMin = Math.min(100, (int) ((steps * 100.0d) / userPreferencesInstance.getStepsGoal()));
            int progress = (int) circularSeekBar.getProgress();
            // A rise of 4 points or more is handed to ActionRunnable7, posted 100 ms later, unless
            // UI effects are disabled; smaller rises and any fall are set at once. Example: a ring
            // at 40 with target 50 takes the delayed path, while a ring at 48 is set directly.
            if (!userPreferencesInstance.isDisableUIEffects() && iMin - progress >= 4) {
                circularSeekBar.postDelayed(new ActionRunnable7(iMin, 17, circularSeekBar), 100L);
            } else {
                circularSeekBar.setProgress(iMin);
            }
        }
        final TextView textView2 = (TextView) view.findViewById(R.id.textViewStepsCalories);
        if (textView2 != null) {
            textView2.setText(UiFormatter.formatCalories(stepsData.calcCalories(getContext()), getContext(), true, 0.5f, true, true));
        }
        final TextView textView3 = (TextView) view.findViewById(R.id.textViewStepsProgress);
        if (textView3 != null) {
            int iRound = (int) Math.round((steps * 100.0d) / userPreferencesInstance.getStepsGoal());
            SpannableBuilder spannableBuilder = new SpannableBuilder(String.valueOf(iRound));
            spannableBuilder.appendSpan("%", new RelativeSizeSpan(0.5f));
            textView3.setText(spannableBuilder);
        }
        // StepsChartUpdater runs on a new thread with the same count, view and sample, so each
        // call of updateSteps starts one more thread.
        new Thread(new StepsChartUpdater(this, steps, context, view, stepsData)).start();
    }
}
