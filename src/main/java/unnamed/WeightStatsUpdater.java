package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

// The weight screen's maximum, average and minimum reading, handed to the UI thread by
// BackgroundTask4; the views that show them are not in the checkout, so it holds the values only.
public final class WeightStatsUpdater implements Runnable {
    public final WeightFragment fragment;
    public final View view;
    public final double max;
    public final UserPreferences preferences;
    public final double average;
    public final double min;

    public WeightStatsUpdater(WeightFragment fragment, View view, double max, UserPreferences preferences, double average, double min) {
        this.fragment = fragment;
        this.view = view;
        this.max = max;
        this.preferences = preferences;
        this.average = average;
        this.min = min;
    }

    @Override
    public final void run() {
    }
}
