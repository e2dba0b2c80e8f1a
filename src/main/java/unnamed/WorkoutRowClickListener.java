package unnamed;

import android.view.View;

import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * A workout summary row of the statistics: kind 2 (month page) scrolls the statistics screen to
 * the row's week, kind 3 (year page) to its month, as the other summary rows there do.
 */
public final class WorkoutRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Workout workout;

    public WorkoutRowClickListener(int kind, Object fragment, Workout workout) {
        this.kind = kind;
        this.fragment = fragment;
        this.workout = workout;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            ((StatisticsHealthActivity) ((MonthStatisticsFragment) this.fragment).listener).scrollToWeek(this.workout.getStartDateTime());
            return;
        }
        ((StatisticsHealthActivity) ((YearStatisticsFragment) this.fragment).listener).scrollToMonth(this.workout.getStartDateTime());
    }
}
