package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.mc.miband1.ui.MainAppActivity;

/**
 * Page changes of the main pager: keeps the bottom navigation on the item of the page shown.
 * Pages without a navigation item (page id 0) leave the selection as it is.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainAppActivity activity;
    public final MainAppActivity.MainPagerAdapter adapter;

    public PageChangeListener(MainAppActivity activity, MainAppActivity.MainPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (activity.bottomNavigation == null || position < 0 || position >= adapter.tabs.size()) {
            return;
        }
        int pageId = adapter.tabs.get(position).pageId;
        if (pageId != 0 && activity.bottomNavigation.getSelectedItemId() != pageId) {
            activity.bottomNavigation.setSelectedItemId(pageId);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
