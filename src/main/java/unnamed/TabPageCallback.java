package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page callback of the notification tabs pager (MainTabsFragment3): the next tab's page is loaded
 * ahead while swiping, and a selected page that already exists is shown through the owner's host,
 * as the other main tab pagers do.
 */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainTabsFragment3 owner;

    public TabPageCallback(MainTabsFragment3 owner) {
        this.owner = owner;
    }

    /**
     * The page already built for a position, or null. The pager's adapter keeps its pages in the
     * owner's child fragment manager under "f" and the page's item id, which is its position.
     */
    public final Fragment existingPage(int position) {
        if (!this.owner.isAdded()) {
            return null;
        }
        return this.owner.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A positive offset means the next page is partly visible.
        if (positionOffset > 0.0f) {
            Fragment next = existingPage(position + 1);
            if (next instanceof LazyLoadFragment) {
                ((LazyLoadFragment) next).ensureLoaded();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Fragment fragment = existingPage(position);
        FragmentHost host = this.owner.fragmentHost;
        if (fragment != null && host != null) {
            host.showFragment(fragment);
        }
    }
}
