/*
 * Delayed follow-up to switching to the week tab: it moves the primary week page's calendar to the
 * week and year of the stored timestamp and asks the page to update. It does nothing if the
 * primary page is not a week page or is still loading data.
 */
package com.mc.miband1.ui.statisticsHealth;

import java.util.Calendar;

import unnamed.StatisticsWeekFragment;

public final class WeekRefreshTask implements Runnable {
    public final StatisticsHealthActivity.StatisticsPagerAdapter adapter;
    public final long timestamp;

    public WeekRefreshTask(StatisticsHealthActivity.StatisticsPagerAdapter statisticsPagerAdapter, long j) {
        this.adapter = statisticsPagerAdapter;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        StatisticsHealthActivity.StatisticsPagerAdapter statisticsPagerAdapter = this.adapter;
        if (statisticsPagerAdapter.getCurrentFragment() instanceof StatisticsWeekFragment) {
            StatisticsWeekFragment statisticsWeekFragment = (StatisticsWeekFragment) statisticsPagerAdapter.getCurrentFragment();
            if (statisticsWeekFragment.dataLoading) {
                return;
            }
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.timestamp);
            // Fields 3 and 1 are Calendar.WEEK_OF_YEAR and Calendar.YEAR; only these two are
            // copied from the timestamp.
            statisticsWeekFragment.weekCalendar.set(3, instance.get(3));
            statisticsWeekFragment.weekCalendar.set(1, instance.get(1));
            statisticsWeekFragment.updateWeek(statisticsWeekFragment.getView());
        }
    }
}
