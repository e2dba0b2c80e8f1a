package unnamed;

import android.view.View;

import java.util.Calendar;

/**
 * Previous (0) and next (1) buttons of the week, month and year statistics pages: moves the
 * page's calendar by one week, month or year and redraws the chart.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int step = this.kind == 0 ? -1 : 1;
        if (this.target instanceof MonthStatisticsFragment) {
            MonthStatisticsFragment fragment = (MonthStatisticsFragment) this.target;
            fragment.calendar.add(Calendar.MONTH, step);
            fragment.refreshChart(fragment.getView());
        } else if (this.target instanceof StatisticsWeekFragment) {
            StatisticsWeekFragment fragment = (StatisticsWeekFragment) this.target;
            fragment.weekCalendar.add(Calendar.WEEK_OF_YEAR, step);
            fragment.updateWeek(fragment.getView());
        } else {
            YearStatisticsFragment fragment = (YearStatisticsFragment) this.target;
            fragment.calendar.add(Calendar.YEAR, step);
            fragment.updateChart(fragment.getView());
        }
    }
}
