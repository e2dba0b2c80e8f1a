package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The compact sleep card (home_sleep8), used on the home page, in the sleep widget and for the
 * shared card image. It loads the latest night, the night before for the differences and, when
 * the setting is on, the last week's average on a worker thread, then binds them through
 * SleepCardBinder. Once the card is complete (no data, or the chart with its heart line drawn)
 * it runs the pending widget task and the callback.
 */
public class SleepViewHolder extends HomeAdapter.BaseViewHolder {
    public static final int TYPE = 0;
    public static final int TYPE_ID = 0;
    public static final int DEFAULT_VALUE = 0;

    public final int alertColor;

    /** The night shown, or null before loading and when there is none. */
    public SleepDayData sleepData;

    /** Run once the card is complete; HomeCardController sets it before load(). */
    public Runnable callback;

    public SleepViewHolder(View view, WeakReference<Context> context, ResultCallback listener) {
        super(view, context, listener);
        this.alertColor = Color.parseColor("#F44336");
    }

    /** Binds a card that is not attached to a list. */
    public final void load() {
        bindContent();
    }

    @Override
    public final void bindContent() {
        final Context context = getContext();
        final UserPreferences preferences = UserPreferences.getInstance(context);
        if (context == null || preferences == null || this.itemView == null) {
            return;
        }
        View lastWeek = this.itemView.findViewById(R.id.containerSleepLastWeek);
        if (lastWeek != null) {
            lastWeek.setVisibility(View.GONE);
        }
        View noData = this.itemView.findViewById(R.id.containerSleepNoData);
        if (noData != null) {
            noData.setVisibility(View.GONE);
        }
        TextView noDataText = (TextView) this.itemView.findViewById(R.id.textViewSleepNoData);
        if (noDataText != null) {
            noDataText.setText(context.getString(R.string.no_sleep_data_available));
        }
        TextView sleptFor = (TextView) this.itemView.findViewById(R.id.textViewSleptFor);
        if (sleptFor != null) {
            String text = context.getString(R.string.sleep_graph_hint_sleptfor);
            sleptFor.setText(text.substring(0, 1).toUpperCase() + text.substring(1));
        }
        this.itemView.setOnClickListener(new SleepDataClickListener(this, 1));
        View help = this.itemView.findViewById(R.id.buttonSleepNoDataHelp);
        if (help != null) {
            help.setOnClickListener(new SleepDataClickListener(this, 0));
        }
        setupChart(context);

        final SleepHolderRef ref = new SleepHolderRef(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                SleepDayData shown;
                try {
                    shown = SleepDataSync.fetchLatestSleepDay(context);
                } catch (Exception e) {
                    shown = null;
                }
                SleepDayData previous = SleepDataSync.getLastSleepDay(context);
                if (previous != null && previous.equals(shown)) {
                    previous = null;
                }
                int lastWeekMinutes = preferences.isShowHomeLastWeekAvg() ? lastWeekAverage(context) : 0;
                final SleepDayData data = shown;
                SleepViewHolder.this.sleepData = data;
                SleepViewHolder.this.mainHandler.post(new SleepCardBinder(ref, lastWeekMinutes, data, previous));
            }
        }).start();
    }

    /** Average minutes asleep over the 7 nights before today, counting only nights with data. */
    private static int lastWeekAverage(Context context) {
        ArrayList<SleepDayData> week = new ArrayList<>();
        long today = AppUtils2.startOfDay(System.currentTimeMillis());
        for (int i = 1; i <= 7; i++) {
            try {
                SleepDayData day = SleepDayData.getSleepDayData(context, today - i * 86400000L);
                if (day != null) {
                    week.add(day);
                }
            } catch (Exception ignored) {
            }
        }
        return SleepDataSync.computeAverageSleepTimes(week)[0];
    }

    /** The chart shows the night's stages and heart line only; it takes no touch. */
    private void setupChart(Context context) {
        LineChart chart = (LineChart) this.itemView.findViewById(R.id.sleepDetailsChart);
        if (chart == null) {
            return;
        }
        chart.setRenderer(new HighlightLineRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.getDescription().setEnabled(false);
        chart.setNoDataText(context.getString(R.string.no_sleep_data_available));
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(4, true);
        YAxis left = chart.getAxisLeft();
        left.setEnabled(false);
        left.setAxisMinimum(1f);
        left.setAxisMaximum(200);
        YAxis right = chart.getAxisRight();
        right.setEnabled(false);
        right.setAxisMinimum(1f);
        right.setAxisMaximum(200);
    }

    /**
     * Called by SleepCardBinder when the texts are bound. Without data the card is complete now;
     * with data it is complete when updateChart reports the heart line.
     */
    public final void refresh() {
        Context context = getContext();
        UserPreferences preferences = UserPreferences.getInstance(context);
        if (this.sleepData == null || preferences == null || this.sleepData.getTotalMinutes(preferences.isSleepIncludeAwakeMinutes()) <= 0) {
            onCardReady();
        }
    }

    /** Called when the heart line has been added to the chart. */
    public final void updateChart() {
        onCardReady();
    }

    private void onCardReady() {
        runPendingAction();
        Runnable done = this.callback;
        if (done != null) {
            done.run();
        }
    }
}
