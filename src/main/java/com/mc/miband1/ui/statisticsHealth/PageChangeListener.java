/*
 * Listens to the statistics screen's tab pager. While the user drags toward the next page, it
 * builds that page through the adapter and asks it to load early. Each time a page is selected, it
 * logs an analytics item for the page index. Both callbacks do nothing unless the activity's pager
 * exists and uses StatisticsPagerAdapter, and scroll-state changes are ignored.
 */
package com.mc.miband1.ui.statisticsHealth;

import androidx.fragment.app.Fragment;

import unnamed.AnalyticsLogger;
import unnamed.LazyLoadFragment;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final StatisticsHealthActivity activity;

    public PageChangeListener(StatisticsHealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        StatisticsHealthActivity activity = this.activity;
        if (activity.viewPager != null && activity.viewPager.getAdapter() instanceof StatisticsHealthActivity.StatisticsPagerAdapter) {
            StatisticsHealthActivity.StatisticsPagerAdapter adapter = (StatisticsHealthActivity.StatisticsPagerAdapter) activity.viewPager.getAdapter();
            // A zero offset means the pager is settled on page i, and the last page has no next
            // page to prepare.
            if (f <= 0.0f || i + 1 >= adapter.pageTypes.size()) {
                return;
            }
            Fragment item = adapter.getItem(i + 1);
            if (item != null) {
                ((LazyLoadFragment) item).ensureLoaded();
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        StatisticsHealthActivity statisticsHealthActivity = this.activity;
        if (statisticsHealthActivity.viewPager != null && statisticsHealthActivity.viewPager.getAdapter() instanceof StatisticsHealthActivity.StatisticsPagerAdapter) {
            ((StatisticsHealthActivity.StatisticsPagerAdapter) statisticsHealthActivity.viewPager.getAdapter()).getClass();
            // The item name is a fixed string with the page index appended, so each tab position
            // is logged under its own name.
            AnalyticsLogger.logItem(statisticsHealthActivity, new String(new byte[]{116, 97, 98, 83, 116, 97, 116, 115, 72, 101, 97, 108, 116, 104}) + i, null);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
