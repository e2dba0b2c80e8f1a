package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Home card (and home-screen widget) of today's heart rate: a line chart of the day's
 * measurements with the latest value, and a button that starts a measurement on the band.
 */
public class HeartWidgetLoader extends HomeAdapter.BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    /** The state the card is told to show; see CardStateRenderer. */
    public final CardStateRenderer renderer = new CardStateRenderer();

    public HeartWidgetLoader(View view, WeakReference<Context> weakReference, ResultCallback resultCallback) {
        super(view, weakReference, resultCallback);
    }

    /**
     * Wires the measure button, then loads today's records and draws the chart on a background
     * thread (HeartChartUpdater). The latest value is shown on the main thread afterwards, and
     * then the pending action, if any, runs.
     */
    @Override
    public final void bindContent() {
        Context context = getContext();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (context == null || userPreferences == null) {
            return;
        }
        View button = this.itemView == null ? null : this.itemView.findViewById(R.id.imageViewHeartButton);
        if (button != null) {
            button.setOnClickListener(new ClickActionListener(6, this, userPreferences));
        }
        new Thread(new HeartChartUpdater(this, 1)).start();
    }

    /**
     * Starts a heart rate measurement on the band. The listener shows that the band is measuring.
     */
    public static void open(Context context, ResultCallback listener) {
        if (context == null) {
            return;
        }
        if (listener != null) {
            listener.onIntStringEvent(-2, context.getString(R.string.heart_monitor_measuring));
        }
        Intent intent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
        intent.putExtra("testMode", true);
        AppUtils2.sendIntent(context.getApplicationContext(), intent);
    }

    /**
     * The app shortcut's measurement: the same as the card's measure button.
     */
    public static void start(Context context, ResultCallback listener) {
        open(context, listener);
    }

    /**
     * Placeholder series drawn while today has no measurements: one value an hour over today, in
     * a gentle wave between 60 and 80 bpm.
     */
    public static ArrayList emptyData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppUtils2.startOfDay(System.currentTimeMillis()));
        ArrayList<HeartMonitorData> list = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            int value = 70 + (int) Math.round(10.0d * Math.sin(hour * Math.PI / 6.0d));
            list.add(new HeartMonitorData(calendar.getTimeInMillis(), value));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return list;
    }
}
