/*
 * Reacts to page changes in the owner's tab pager. While a scroll has a nonzero offset, it forces
 * the next tab's fragment to load early if that fragment supports lazy loading. On selection, it
 * logs an analytics event and hands the selected fragment to the owner's host listener. Both
 * callbacks do nothing unless the owner has a view pager whose adapter is the owner's tab adapter.
 */
package unnamed;

import com.mc.miband1.ui.CustomViewPager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Shared with both callbacks, which read its pager, context and listener on each event instead
     * of caching them.
     */
    public final MainTabsFragment2 owner;

    public PagerChangeListener(MainTabsFragment2 mainTabsFragment) {
        this.owner = mainTabsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        MainTabsFragment2 waveformsEditorActivity = this.owner;
        if (waveformsEditorActivity.viewPager != null) {
            CustomViewPager viewPager = waveformsEditorActivity.viewPager;
            if ((viewPager.getAdapter() instanceof MainTabsFragment2.TabsPagerAdapter)) {
                MainTabsFragment2.TabsPagerAdapter mainViewPagerAdapter = (MainTabsFragment2.TabsPagerAdapter) viewPager.getAdapter();
                // A positive offset means the next page is partly on screen. position + 1 is
                // bounded by the tab count, e.g. at position 2 of 3 tabs the candidate is 3, so
                // nothing is loaded.
                if (offset > 0.0f) {
                    int pos = position + 1;
                    if (pos < mainViewPagerAdapter.tabTypes.size()) {
                        Fragment fragment = mainViewPagerAdapter.getItem(pos);
                        if (fragment instanceof LazyLoadFragment) {
                            ((LazyLoadFragment) fragment).ensureLoaded();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        MainTabsFragment2 waveformsEditorActivity = this.owner;
        if (waveformsEditorActivity.viewPager != null) {
            CustomViewPager viewPager = waveformsEditorActivity.viewPager;
            if ((viewPager.getAdapter() instanceof MainTabsFragment2.TabsPagerAdapter)) {
                MainTabsFragment2.TabsPagerAdapter mainViewPagerAdapter = (MainTabsFragment2.TabsPagerAdapter) viewPager.getAdapter();
                Context context = waveformsEditorActivity.getContext();
                // The event name is the page prefix followed by the index, e.g. selecting index 2
                // appends "2".
                AnalyticsLogger.logItem(context, AnalyticsLogger.pagePrefix + position, null);
                Fragment fragment = mainViewPagerAdapter.getItem(position);
                if (fragment != null) {
                    FragmentHost host = waveformsEditorActivity.listener;
                    // With no host attached, the selected fragment is not shown.
                    if (host != null) {
                        host.showFragment(fragment);
                    }
                }

            }
        }

    }

}
