/*
 * Delayed follow-up to switching to the month tab: it copies the month and year of the stored
 * timestamp into the primary month page's calendar and redraws its chart. It does nothing if the
 * primary page is not a month page or its dataLoaded flag is set.
 */
package com.mc.miband1.ui.statisticsHealth;

import java.util.Calendar;

import unnamed.MonthStatisticsFragment;

public final class MonthRefreshTask implements Runnable {
    public final StatisticsHealthActivity.StatisticsPagerAdapter adapter;
    public final long timestamp;

    public MonthRefreshTask(StatisticsHealthActivity.StatisticsPagerAdapter adapter, long j) {
        this.adapter = adapter;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        StatisticsHealthActivity.StatisticsPagerAdapter adapter = this.adapter;
        if (adapter.getCurrentFragment() instanceof MonthStatisticsFragment) {
            MonthStatisticsFragment monthStatisticsFragment = (MonthStatisticsFragment) adapter.getCurrentFragment();
            if (monthStatisticsFragment.dataLoaded) {
                return;
            }
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.timestamp);
            // Fields 2 and 1 are Calendar.MONTH and Calendar.YEAR; only these two are copied, so
            // the page calendar's other fields are not set here.
            monthStatisticsFragment.calendar.set(2, instance.get(2));
            monthStatisticsFragment.calendar.set(1, instance.get(1));
            monthStatisticsFragment.refreshChart(monthStatisticsFragment.getView());
        }
    }
}
