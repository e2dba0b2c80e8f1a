package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.mc.miband1.model2.SleepDayData;

import java.util.List;

// The rows of the sleep screen's list (BackgroundTask2 kind 2, which nothing in the checkout
// creates): one row layout an item. What a row shows of its item is not in the checkout, so the
// rows are the bare layout.
public final class SleepRowAdapter extends ArrayAdapter {
    public final int resource;
    public final Activity activity;
    public final SleepDayData sleepData;

    public SleepRowAdapter(Context context, int resource, List items, Activity activity, SleepDayData sleepData) {
        super(context, resource, items);
        this.resource = resource;
        this.activity = activity;
        this.sleepData = sleepData;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            return convertView;
        }
        return LayoutInflater.from(getContext()).inflate(this.resource, parent, false);
    }
}
