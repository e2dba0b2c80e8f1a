/*
 * Binds the home-screen sleep card. bindContent applies the user's preferences to visibility, sets
 * click handlers, and configures the read-only detail chart. Only while
 * HomeFragment2.lastFragmentRef still holds a value does it fill in the last-week figure and the
 * day totals through bindSleepData. It then always posts a DelayedTask to run after 200 ms.
 * bindPayloads does a full rebind for an empty or null payload, and otherwise only changes the
 * no-data text. bindSleepData falls back to fetching the latest day itself, compares that day
 * against a second day, and starts a background TaskRunnable9. createSleepLineDataSet builds one
 * filled data set per sleep interval.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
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
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.SleepIntervalData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public class SleepCardHolder extends HomeAdapter.BaseViewHolder {
    public static final int $stable = 0;
    public static final int DEFAULT_TYPE = 0;
    public final int alertColor;

    public SleepCardHolder(View view, WeakReference<Context> context, ResultCallback resultCallback) {
        super(view, context, resultCallback);
        // An opaque red, parsed from its hex form once for each holder.
        this.alertColor = Color.parseColor("#F44336");
    }

    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences uIHelper = UserPreferences.getInstance(context);
        // With no context or no preferences instance, nothing is bound at all, not even the
        // delayed task at the end.
        if (uIHelper != null && context != null) {
            if (uIHelper.isShowHomeLastWeekAvg()) {
                // Every view lookup is null-checked, so layouts without a given view are skipped
                // instead of crashing.
                if (this.itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                    this.itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(View.VISIBLE);
                }
            } else if (this.itemView.findViewById(R.id.containerSleepLastWeek) != null) {
                this.itemView.findViewById(R.id.containerSleepLastWeek).setVisibility(View.GONE);
            }
            // Hidden here first. It becomes visible again only if bindSleepData runs and finds no
            // data, so when lastFragmentRef is empty it stays hidden.
            View view = this.itemView.findViewById(R.id.containerSleepNoData);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            TextView textViewFindViewById = (TextView) this.itemView.findViewById(R.id.textViewSleepNoData);
            if (textViewFindViewById != null) {
                // Restores the default message, overwriting the calculation-started text that
                // bindPayloads may have set.
                textViewFindViewById.setText(context.getString(R.string.no_sleep_data_available));
            }
            // The whole card gets DelayedTask type 0 as its click action, and the help button gets
            // ClickHandler3 type 24.
            animateClick(this.itemView, new DelayedTask(this, 0));
            View uiFindViewById = this.itemView.findViewById(R.id.buttonSleepNoDataHelp);
            if (uiFindViewById != null) {
                uiFindViewById.setOnClickListener(new ClickHandler3(this, 24));
            }

            View view2 = this.itemView.findViewById(R.id.containerHomeSleepQuality);
            if (view2 != null) {
                // The quality row follows the hide-sleep-quality preference, the same setting that
                // later clears the quality icon in bindSleepData.
                if (uIHelper.isHideSleepQuality()) {
                    view2.setVisibility(View.GONE);
                } else {
                    view2.setVisibility(View.VISIBLE);
                }
            }

            TextView textViewFindViewById3 = (TextView) this.itemView.findViewById(R.id.textViewSleptFor);
            if (textViewFindViewById3 != null) {
                String string = context.getString(R.string.sleep_graph_hint_sleptfor);
                // Uppercases only the first character, so "abc def" becomes "Abc def". The string
                // needs at least one character for substring(0, 1).
                textViewFindViewById3.setText(string.substring(0, 1).toUpperCase() + string.substring(1));
            }

            View root = this.itemView;
            Context context2 = getContext();

            LineChart lineChart = (LineChart) root.findViewById(R.id.sleepDetailsChart);
            if (lineChart != null && context2 != null) {
                // The chart's own renderer is replaced by a HighlightLineRenderer built on the
                // chart's animator and view-port handler.
                HighlightLineRenderer newRenderer = new HighlightLineRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler());
                lineChart.setRenderer(newRenderer);
                Description description = lineChart.getDescription();
                description.setEnabled(false);
                lineChart.setNoDataText(context2.getString(R.string.no_sleep_data_available));
                // The chart is display-only: touch, drag, scale, pinch and double-tap zoom are all
                // turned off.
                lineChart.setTouchEnabled(false);
                lineChart.setDragEnabled(false);
                lineChart.setScaleEnabled(false);
                lineChart.setDrawGridBackground(false);
                lineChart.setHighlightPerDragEnabled(false);
                lineChart.setPinchZoom(false);
                lineChart.setDoubleTapToZoomEnabled(false);
                lineChart.setExtraBottomOffset(4.0f);
                Legend legend = lineChart.getLegend();
                legend.setEnabled(false);
                XAxis xAxis = lineChart.getXAxis();
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(true);
                xAxis.setTextColor(ContextCompat.getColor(context2, R.color.primaryTextColor));
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // With force set to true, exactly 4 labels are drawn, evenly spaced across the
                // axis range.
                xAxis.setLabelCount(4, true);
                YAxis axisLeft = lineChart.getAxisLeft();
                axisLeft.setEnabled(false);
                // Both hidden Y axes use a fixed range of 1 to 200, so each bind plots against the
                // same scale instead of fitting the axis to the data.
                axisLeft.setAxisMinimum(1f);
                axisLeft.setAxisMaximum(200);
                YAxis axisRight = lineChart.getAxisRight();
                axisRight.setDrawGridLines(false);
                axisRight.setEnabled(false);
                axisRight.setAxisMinimum(1f);
                axisRight.setAxisMaximum(200);
            }

            Reference reference = HomeFragment2.lastFragmentRef;
            // Both static references come from HomeFragment2. The second day comes from
            // lastViewRef and may be null, in which case the difference fields are hidden.
            if (!(reference == null || reference.get() == null)) {
                int launchCount = HomeFragment2.launchCount;
                // HomeFragment2.launchCount is passed as a count of minutes, and a value of 0 or
                // less skips the last-week text.
                if (launchCount > 0) {
                    bindLastWeekSleep(launchCount, this.itemView);
                }
                bindSleepData(this.itemView, (SleepDayData) HomeFragment2.lastFragmentRef.get(), (SleepDayData) HomeFragment2.lastViewRef.get());
            }
            DelayedTask delayedTask = new DelayedTask(this, 1);
            // Posted on every full bind, whether or not any data was found.
            this.itemView.postDelayed(delayedTask, 200L);
        }
    }

    @Override
    public final void bindPayloads(List list) {
        // An empty payload list, or a null first payload, means a full rebind. Only the first
        // payload is examined, and anything that is not the matching Intent is ignored.
        if (list.isEmpty() || list.get(0) == null) {
            bindContent();
            return;
        }
        Context context = getContext();
        if (context != null) {
            Object payload = list.get(0);
            if (payload instanceof Intent) {
                if ("9ecba177-f4c6-4065-9dc5-41e280dc5ee5".equals(((Intent) payload).getAction())) {
                    TextView textViewFindViewById = (TextView) this.itemView.findViewById(R.id.textViewSleepNoData);
                    if (textViewFindViewById != null) {
                        textViewFindViewById.setText(context.getString(R.string.sleep_data_calc_started));
                    }
                }
            }
        }
    }

    public static LineDataSet createSleepLineDataSet(Context context, PrefilledList<Entry> entries, SleepIntervalData sleepIntervalData) {
        // The label is "sleep_" followed by the interval's start date-time, so every interval has
        // its own data set.
        LineDataSet lineDataSetCreateDataSet = new LineDataSet(entries, "sleep_" + sleepIntervalData.getStartDateTime());
        lineDataSetCreateDataSet.setLineWidth(2.0f);
        lineDataSetCreateDataSet.setCircleRadius(4.0f);
        // Line and circle colours are 0, which is fully transparent, and values are not drawn, so
        // only the opaque fill (alpha 255) shows.
        lineDataSetCreateDataSet.setValueTextSize(0.0f);
        lineDataSetCreateDataSet.setDrawCircleHole(false);
        lineDataSetCreateDataSet.setDrawValues(false);
        lineDataSetCreateDataSet.setDrawFilled(true);
        lineDataSetCreateDataSet.setFillAlpha(255);
        lineDataSetCreateDataSet.setCircleColor(0);
        lineDataSetCreateDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.primaryTextHighContrastColor));
        lineDataSetCreateDataSet.setColor(0);
        // Each type code picks a colour from SleepColors: 4 deep, 5 light, 7 REM, 8 awake, 11 nap,
        // 9 unknown. Any other code keeps the library's default fill colour.
        if (sleepIntervalData.getType() == 4) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).deepColor);
        } else if (sleepIntervalData.getType() == 5) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).lightColor);
        } else if (sleepIntervalData.getType() == 7) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).remColor);
        } else if (sleepIntervalData.getType() == 8) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).awakeColor);
        } else if (sleepIntervalData.getType() == 11) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).napColor);
        } else if (sleepIntervalData.getType() == 9) {
            lineDataSetCreateDataSet.setFillColor(SleepColors.of(context).unknownColor);
        }
        return lineDataSetCreateDataSet;
    }

    public final void bindSleepData(View view, SleepDayData SleepDayData, SleepDayData SleepDayData2) {
        int goodDiff;
        Context context = getContext();

        if (view == null || context == null) return;
        UserPreferences uIHelper = UserPreferences.getInstance(context);
        // With no day passed in, the latest day is fetched. If the fetch throws, the day becomes
        // null and the no-data branch runs.
        if (SleepDayData == null) {
            SleepDataSync.getInstance().getClass();
            try {
                SleepDayData = SleepDataSync.fetchLatestSleepDay(context);
            } catch (Exception e) {
                SleepDayData = null;
            }
        }

        View viewFindViewById = this.itemView.findViewById(R.id.containerSleepHasData);
        View viewFindViewById2 = this.itemView.findViewById(R.id.containerSleepNoData);
        // A day with 0 total minutes is treated like a missing day. Whether awake minutes count
        // depends on the user's setting, and the same setting is used for every total below.
        if (SleepDayData != null && SleepDayData.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes()) > 0) {
            TextView textViewFindViewById3 = (TextView) view.findViewById(R.id.textViewHomeSleep);
            if (textViewFindViewById3 != null) {
                SpannableStringBuilder spannableStringBuilderFormatDuration = UiFormatter.formatDuration(context, SleepDayData.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes()), true);
                // Formatted text longer than 9 characters is replaced by AppUtils2.formatCompact
                // of the same minutes. For example, a 10-character duration switches to the
                // compact form.
                if (spannableStringBuilderFormatDuration.toString().length() > 9) {
                    spannableStringBuilderFormatDuration = SpannableStringBuilder.valueOf(AppUtils2.formatCompact(SleepDayData.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes())));
                }
                textViewFindViewById3.setText(spannableStringBuilderFormatDuration);
            }
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(View.VISIBLE);
            }
            if (viewFindViewById2 != null) {
                viewFindViewById2.setVisibility(View.GONE);
            }

            TextView textViewFindViewById4 = (TextView) view.findViewById(R.id.textViewHomeSleepQuality);
            if (textViewFindViewById4 != null) {
                textViewFindViewById4.setText(SleepDayData.getSleepQualityText(context));
            }
            // INVISIBLE, not GONE, keeps the space of the good-sleep block when that total is 0.
            if (SleepDayData.getTotalGood() == 0) {
                view.findViewById(R.id.containerSleepGoodSleep).setVisibility(View.INVISIBLE);
            } else {
                // Makes the good-sleep container visible and returns its title view, which shows
                // the good percentage followed by "% " and the label.
                TextView textView5 = (TextView) MiscUtils.setPairVisibility(R.id.containerSleepGoodSleep,
                        View.VISIBLE, R.id.textViewGoodSleepTitle, view);
                if (textView5 != null) {
                    textView5.setText(SleepDayData.getGoodPerc(uIHelper.isSleepIncludeAwakeMinutes()) + "% " +
                            context.getString(R.string.sleep_good_title));
                }

                TextView textView6 = (TextView) view.findViewById(R.id.textViewGoodSleep);
                if (textView6 != null) {
                    SpannableStringBuilder spannableStringBuilderFormatDuration2 = UiFormatter.formatDuration(context, SleepDayData.getTotalGood(), true);
                    if (spannableStringBuilderFormatDuration2.toString().length() > 9) {
                        spannableStringBuilderFormatDuration2 = SpannableStringBuilder.valueOf(AppUtils2.formatCompact(SleepDayData.getTotalGood()));
                    }
                    textView6.setText(spannableStringBuilderFormatDuration2);
                }
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.imageViewSleepIco);
            if (imageView != null) {
                // Resource 0 clears the icon when quality is hidden. Otherwise Glide loads it only
                // while the activity is alive, and any Throwable from the load is ignored so that
                // the rest of the bind goes on.
                if (uIHelper.isHideSleepQuality()) {
                    imageView.setImageResource(0);
                } else {
                    try {
                        if (UiFormatter.isActivityAlive(context)) {
                            com.bumptech.glide.Glide.with(context).load(SleepDayData.getSleepQualityDrawableId(uIHelper.isSleepIncludeAwakeMinutes())).into(imageView);
                        }
                    } catch (Throwable th) {
                    }
                }
            }

            // Differences are shown only when the comparison day has a total above 0. Otherwise
            // both difference fields are GONE.
            if (SleepDayData2 == null || SleepDayData2.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes()) == 0) {
                MiscUtils.setVisibilities(view, R.id.textViewTotalSleepDiff, View.GONE, R.id.textViewGoodSleepDiff, View.GONE);
            } else {
                TextView textView = (TextView) view.findViewById(R.id.textViewGoodSleepDiff);
                // Current good minutes minus the comparison day's. For example, 300 minus 320
                // gives -20, shown in dark red. A positive value is shown in dark green, and 0 is
                // hidden.
                goodDiff = SleepDayData.getTotalGood() - SleepDayData2.getTotalGood();
                textView.setText(UiFormatter.formatDeltaMinutes(goodDiff, context));
                if (goodDiff == 0) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    if (goodDiff < 0) {
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                    }
                }

                TextView textView2 = (TextView) view.findViewById(R.id.textViewTotalSleepDiff);
                // goodDiff is reused here for the difference in total minutes, with the same
                // rules: 0 hides the field, a negative value is red and a positive one green.
                goodDiff = SleepDayData.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes()) - SleepDayData2.getTotalMinutes(uIHelper.isSleepIncludeAwakeMinutes());
                textView2.setText(UiFormatter.formatDeltaMinutes(goodDiff, context));
                if (goodDiff == 0) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    if (goodDiff < 0) {
                        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.darkred));
                    } else {
                        textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.darkgreen));
                    }
                }
            }
            // Started only when there is data, on a new thread, so the work in TaskRunnable9 runs
            // off the UI thread.
            new Thread(new TaskRunnable9(this, SleepDayData, false, 20)).start();
        } else {
            // The no-data message goes into the quality text, the has-data block is hidden and the
            // no-data block is shown.
            TextView textViewFindViewById6 = (TextView) this.itemView.findViewById(R.id.textViewHomeSleepQuality);
            if (textViewFindViewById6 != null) {
                textViewFindViewById6.setText(context.getString(R.string.no_sleep_data_available));
            }
            if (viewFindViewById != null) {
                viewFindViewById.setVisibility(View.GONE);
            }
            if (viewFindViewById2 != null) {
                viewFindViewById2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindLastWeekSleep(int minutes, View view) {
        Context context = getContext();
        if (view != null && context != null) {
            if (view.findViewById(R.id.containerSleepLastWeek) != null) {
                // Sets the container VISIBLE unconditionally, so when bindContent calls this it
                // overrides the hide applied earlier from the last-week preference.
                view.findViewById(R.id.containerSleepLastWeek).setVisibility(View.VISIBLE);
            }
            TextView textViewFindViewById = (TextView) view.findViewById(R.id.textViewHomeSleepLastWeek);
            if (textViewFindViewById != null) {
                String strFormatDurationShort = UiFormatter.formatDurationShort(minutes, context);
                // The same 9-character limit as the day totals, falling back to
                // AppUtils2.formatCompact.
                if (strFormatDurationShort.length() > 9) {
                    strFormatDurationShort = AppUtils2.formatCompact(minutes);
                }
                textViewFindViewById.setText(strFormatDurationShort);
            }
        }
    }
}
