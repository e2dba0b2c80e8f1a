package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists sleep days, one SleepDayData a row. A row's more button opens the reload-heart and share
 * choices (ActionClickListener2 mode 14); the night heart chart of a day is drawn with the colours
 * below (UiUpdateTask2 mode 2).
 */
public class ActionListAdapter extends ArrayAdapter<SleepDayData> {

    public static int circleColor;
    public static int chartColor;

    /**
     * Holds the activity weakly: once it is collected, chart updates are skipped.
     */
    public final Reference<Activity> activityRef;

    public ActionListAdapter(Activity activity, int resource, List<SleepDayData> days) {
        super(activity, resource, days);
        activityRef = new WeakReference<>(activity);
        Context context = activity.getApplicationContext();
        circleColor = ContextCompat.getColor(context, R.color.sleep_days_heart_value);
        chartColor = ContextCompat.getColor(context, R.color.sleep_heart_value);
    }
}
