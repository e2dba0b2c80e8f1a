/*
 * Runnable posted after the statistics screen switches to the day tab: when it runs, it sets the
 * primary day page's day to the stored timestamp and redraws the chart, unless the primary page is
 * not a day page.
 */
package com.mc.miband1.ui.statisticsHealth;

import unnamed.StatisticsDayFragment;

public final class DayRefreshTask implements Runnable {
    public final StatisticsHealthActivity.StatisticsPagerAdapter adapter;
    public final long timestamp;

    public DayRefreshTask(StatisticsHealthActivity.StatisticsPagerAdapter adapter, long j) {
        this.adapter = adapter;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        StatisticsHealthActivity.StatisticsPagerAdapter statisticsPagerAdapter = this.adapter;
        if (statisticsPagerAdapter.getCurrentFragment() instanceof StatisticsDayFragment) {
            StatisticsDayFragment statisticsDayFragment = (StatisticsDayFragment) statisticsPagerAdapter.getCurrentFragment();
            // A page that is still loading keeps its own day; the request is dropped and never
            // retried.
            if (statisticsDayFragment.loading) {
                return;
            }
            statisticsDayFragment.dayTimestamp = this.timestamp;
            statisticsDayFragment.refreshChart(statisticsDayFragment.getView());
        }
    }
}
