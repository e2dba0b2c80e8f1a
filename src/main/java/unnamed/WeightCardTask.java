package unnamed;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Weight;

import java.util.ArrayList;
import java.util.List;

/**
 * Work of the home weight card (WeightCardViewHolder). mode 0: a tap opens the weight screen
 * (event 4 of the main screen). mode 1: on a background thread, loads the readings of the weight
 * chart interval chosen in the settings, drops bursts as the weight page does, and draws them
 * on the card's chart on the main thread. mode 2: hides the goal suggestion (the goal is reached).
 */
public final class WeightCardTask implements Runnable {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final WeightCardViewHolder holder;
    private final int mode;
    private final List readings;

    public WeightCardTask(WeightCardViewHolder holder, int mode) {
        this(holder, mode, null);
    }

    private WeightCardTask(WeightCardViewHolder holder, int mode, List readings) {
        this.holder = holder;
        this.mode = mode;
        this.readings = readings;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (holder.listener != null) {
                    holder.listener.onIntEvent(4);
                }
                return;
            case 1:
                load();
                return;
            case 2: {
                View suggestion = holder.itemView.findViewById(R.id.textViewWeightLossSuggestion);
                if (suggestion != null) {
                    suggestion.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // 3: the loaded readings are drawn (main thread).
                LineChart chart = (LineChart) holder.itemView.findViewById(R.id.chartHomeWeight);
                if (chart != null && holder.getContext() != null) {
                    holder.renderChart(chart, readings);
                }
            }
        }
    }

    private void load() {
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        ArrayList items = null;
        try {
            QueryBuilder2 query = new QueryBuilder2();
            query.greaterThanOrEqual(System.currentTimeMillis() - intervalDays(UserPreferences.getInstance(context)) * DAY_MILLIS, "timestamp");
            query.orderBy("timestamp");
            items = ContentProviderDB.queryAll(context, "614524bf-5ea9-4ac9-8a8f-7f650aac334e", query, Weight.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (items == null) {
            items = new ArrayList();
        }
        List shown = WeightFragment.dedupeWeights(context, items);
        holder.mainHandler.post(new WeightCardTask(holder, 3, new ArrayList(shown)));
    }

    /** The weight page's chart interval in days; a custom range (100) shows the last 30 days. */
    private static long intervalDays(UserPreferences prefs) {
        switch (prefs == null ? 0 : prefs.getWeightGraphInterval()) {
            case 1:
                return 14;
            case 2:
                return 21;
            case 3:
            case 100:
                return 30;
            case 4:
                return 60;
            case 5:
                return 90;
            case 6:
                return 180;
            case 7:
                return 365;
            default:
                return 7;
        }
    }
}
