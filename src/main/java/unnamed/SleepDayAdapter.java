/*
 * List adapter that renders each SleepData item for one SleepDayData as a row of start and end
 * times with deep, light, total and awake durations. It is created with no items and starts a
 * background thread running TaskRunnable10 with the adapter, the day and the context. Row clicks
 * are routed to a ClickDispatcher2 only while the hosting activity, held weakly, is still alive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepData;
import com.mc.miband1.model2.SleepDayData;

import java.lang.ref.WeakReference;

public class SleepDayAdapter extends ArrayAdapter {

    /**
     * Held weakly so the adapter does not keep the activity alive; getView checks it again for
     * every row.
     */
    public final WeakReference weakReferenceActivity;
    public final int resource;
    public final SleepDayData sleepDay;

    public SleepDayAdapter(Context context, int resource, SleepDayData sleepDay, Activity activity) {
        super(context, resource);
        this.sleepDay = sleepDay;
        this.resource = resource;

        weakReferenceActivity = new WeakReference(activity);

        // The constructor returns without waiting for this thread.
        new Thread(new TaskRunnable10(18, this, sleepDay, context)).start();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SleepDayData sleepDay = this.sleepDay;
        View row;
        // A recycled row is reused as is, so every field below must be set again for the new item,
        // including the visibility of the awake views.
        if (convertView == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        } else {
            row = convertView;
        }

        try {
            SleepData sleepData = (SleepData) getItem(position);
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            TextView textViewDateTimeStart = (TextView) row.findViewById(R.id.textViewDateTimeStart);
            String timeStart = sleepData.getStartTimeShort(getContext());
            // When the session ends before the day's date, the start and end texts each get their
            // short date in parentheses, as in "(date) time", marking a session from an earlier
            // day; otherwise only the time is shown.
            textViewDateTimeStart.setText((sleepData.getEndDateTime() < sleepDay.getDayDate()) ? ("(" + sleepData.getStartDateShort(getContext()) + ") " + timeStart) : (timeStart));

            TextView textViewDateTimeEnd = (TextView) row.findViewById(R.id.textViewDateTimeEnd);
            String timeEnd = sleepData.getEndTimeShort(getContext());
            textViewDateTimeEnd.setText((sleepData.getEndDateTime() < sleepDay.getDayDate()) ? ("(" + sleepData.getEndDateShort(getContext()) + ") " + timeEnd) : (timeEnd));

            TextView textViewDeepMinutes = (TextView) row.findViewById(R.id.textViewDeepMinutes);
            textViewDeepMinutes.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalDeep(), getContext())));

            TextView textViewLightMinutes = (TextView) row.findViewById(R.id.textViewLightMinutes);
            textViewLightMinutes.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalLight(), getContext())));

            TextView textViewTotalMinutes = (TextView) row.findViewById(R.id.textViewTotalMinutes);
            // The total depends on the user preference for whether awake minutes count toward it.
            textViewTotalMinutes.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getTotalMinutes(userPreferences.isSleepIncludeAwakeMinutes()), getContext())));

            TextView textViewSleepAwake = (TextView) row.findViewById(R.id.textViewSleepAwake);
            // Awake title and value are shown only for a positive awake duration; zero or less
            // hides both with GONE so they take no space in the row.
            if (sleepData.getAwake() > 0) {
                row.findViewById(R.id.textViewSleepAwakeTitle).setVisibility(View.VISIBLE);
                textViewSleepAwake.setVisibility(View.VISIBLE);
                textViewSleepAwake.setText(String.valueOf(UiFormatter.formatDurationShort(sleepData.getAwake(), getContext())));
            } else {
                row.findViewById(R.id.textViewSleepAwakeTitle).setVisibility(View.GONE);
                textViewSleepAwake.setVisibility(View.GONE);
            }

            ImageView imageViewMore = (ImageView) row.findViewById(R.id.buttonMore);
            // With the activity collected, no click listener is installed and the more button is
            // hidden.
            if (weakReferenceActivity.get() != null) {
                row.setOnClickListener(new ClickDispatcher2(18, this, sleepData));

            } else {
                row.findViewById(R.id.buttonMore).setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any failure while filling the row is printed and the row is still returned, possibly
            // with only some fields set.
            ex.printStackTrace();
        }

        return row;
    }
}
