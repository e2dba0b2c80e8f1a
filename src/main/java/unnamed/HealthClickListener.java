/*
 * Click listener that casts the fragment's listener to StatisticsHealthActivity and scrolls it to
 * the month of the entry's timestamp. The cast throws ClassCastException if the listener is some
 * other type.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

public final class HealthClickListener implements View.OnClickListener {
    public final int mode;
    public final YearStatisticsFragment fragment;
    public final ChartDataEntry entry;

    public HealthClickListener(final YearStatisticsFragment fragment, final ChartDataEntry entry, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.entry = entry;
    }

    // Every mode scrolls the same way.
    public final void onClick(final View view) {
        ((StatisticsHealthActivity) this.fragment.listener).scrollToMonth(this.entry.timestamp);
    }
}
