/*
 * List adapter that renders heart-rate readings as rows and shows no more than limit of them. Each
 * row shows one reading: a circle coloured by its heart zone, the intensity, an alert button for
 * zero readings, and either the time elapsed since a session start or the reading's date and time.
 * Rows are recycled through convertView, and clicks go to ClickDispatcher or ClickActionListener
 * with this adapter as the source.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.ui.helper.CircleView;

import java.util.List;

public class HeartMonitorAdapter extends ArrayAdapter {

    public final long startTime;
    public final List items;
    public final int itemLayout;
    public final boolean hideMoreButton;
    /**
     * Not final, so callers can change how many rows show after construction.
     */
    public int limit;

    @Override
    public final int getCount() {
        // With limit 1 and ten readings one row shows; with limit 5 and three readings three rows
        // show.
        return Math.min(limit, items.size());
    }

    @Override
    public final Object getItem(int position) {
        return (HeartMonitorData) items.get(position);
    }

    public HeartMonitorAdapter(Context ctx, int layout, List<HeartMonitorData> items, long startTime, boolean hideMoreButton, int limit) {
        super(ctx, layout, items);
        this.items = items;
        this.itemLayout = layout;
        this.limit = limit;
        this.hideMoreButton = hideMoreButton;
        this.startTime = startTime;
    }

    public HeartMonitorAdapter(Context ctx, int layout, List<HeartMonitorData> items, boolean hideMoreButton, int limit) {
        // A startTime of 0 makes getView show each reading's date and time instead of an elapsed
        // duration.
        this(ctx, layout, items, 0, hideMoreButton, 1);
    }

    public HeartMonitorAdapter(Context ctx, int layout, List<HeartMonitorData> items, boolean hideMoreButton) {
        this(ctx, layout, items, hideMoreButton, 1);
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            // Inflated without attaching to the parent, as AdapterView requires; a recycled
            // convertView skips inflation.
            v = vi.inflate(itemLayout, parent, false);
        }

        try {

            final HeartMonitorData item = (HeartMonitorData)items.get(position);
            // The zone colour is applied only when preferences are available; the zone comes from
            // the user's preferences and the intensity, and its colour from HeartZoneCalculator.
            if (UserPreferences.getInstance(getContext())!=null){
                CircleView circleView = (CircleView) v.findViewById(R.id.imageViewIconBack);
                HeartZoneCalculator.getInstance();
                circleView.setCircleColor(HeartZoneCalculator.getZoneThreshold(HeartMonitorData.getZone(UserPreferences.getInstance(getContext()), item.getIntensity()), getContext()));
            }

            TextView textView = (TextView) v.findViewById(R.id.value);
            textView.setText("" + item.getIntensity());

            // Only zero-intensity rows show the alert button, wired to ClickDispatcher code 16;
            // every other row hides it so a recycled view does not carry it over.
            if (item.getIntensity() == 0){
                v.findViewById(R.id.buttonAlert).setVisibility(View.VISIBLE);
                v.findViewById(R.id.buttonAlert).setOnClickListener(new ClickDispatcher(this, 16));
            } else {
                v.findViewById(R.id.buttonAlert).setVisibility(View.GONE);
            }

            TextView titleView = (TextView) v.findViewById(R.id.date);
            TextView textViewTime = (TextView) v.findViewById(R.id.time);
            // Date
            if(startTime > 0) {

                // With a session start the date line is hidden and the time shows the reading's
                // timestamp minus startTime, e.g. 90000 minus 30000 passes a duration of 60000 to
                // formatDuration.
                titleView.setVisibility(View.GONE);
                long now = item.getTimestamp();
                textViewTime.setText(AppUtils2.formatDuration(getContext(), now - startTime));

            } else {

                titleView.setVisibility(View.VISIBLE);
                titleView.setText("" + item.getDate(getContext(), true));
                textViewTime.setText("" + item.getTime(getContext()));
            }

            ImageView iconView = (ImageView) v.findViewById(R.id.buttonMore);
            // When the icon is not hidden, the whole row, not the icon, receives the click
            // listener.
            if (hideMoreButton)
                iconView.setVisibility(View.GONE);
            else {
                v.setOnClickListener(new ClickActionListener(5, this, item));
            }

        } catch (Exception e){
            // Any failure while binding, such as a missing child view, is printed and the partly
            // bound row is still returned.
            e.printStackTrace();
        }

        return v;
    }

}
