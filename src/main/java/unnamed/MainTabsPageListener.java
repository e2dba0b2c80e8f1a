package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mc.miband1.ui.CustomViewPager;

/**
 * Page listener of the main tabs pager: the next tab's page is loaded ahead while swiping, and a
 * selected page that already exists is shown through the owner's host.
 */
public final class MainTabsPageListener implements ViewPager.OnPageChangeListener {
    public final MainTabsFragment owner;

    public MainTabsPageListener(MainTabsFragment owner) {
        this.owner = owner;
    }

    /** The page already built for a position, or null. */
    public final Fragment existingPage(int position) {
        CustomViewPager viewPager = this.owner.viewPager;
        if (viewPager == null || !(viewPager.getAdapter() instanceof MainTabsFragment.TabsAdapter)) {
            return null;
        }
        MainTabsFragment.TabsAdapter adapter = (MainTabsFragment.TabsAdapter) viewPager.getAdapter();
        if (position < 0 || position >= adapter.fragmentRefs.length || adapter.fragmentRefs[position] == null) {
            return null;
        }
        return adapter.fragmentRefs[position].get();
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // A positive offset means the next page is partly visible.
        if (offset > 0.0f) {
            Fragment next = existingPage(position + 1);
            if (next instanceof LazyLoadFragment) {
                ((LazyLoadFragment) next).ensureLoaded();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Fragment fragment = existingPage(position);
        FragmentHost host = this.owner.listener;
        if (fragment != null && host != null) {
            host.showFragment(fragment);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
