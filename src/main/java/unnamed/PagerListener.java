/*
 * Reacts to page changes of the host fragment's ViewPager, doing nothing unless its adapter is a
 * ClassRouteFragment.Adapter. During a scroll it asks the following page, if it is a
 * LazyLoadFragment, to load early. When a page is selected, that page's fragment goes to the
 * host's fragmentListener.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class PagerListener implements ViewPager.OnPageChangeListener {
    public final ClassRouteFragment host;

    public PagerListener(ClassRouteFragment host) {
        this.host = host;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ClassRouteFragment route = host;
        if (!(route.viewPager.getAdapter() instanceof ClassRouteFragment.Adapter)) {
            return;
        }
        ClassRouteFragment.Adapter adapter = (ClassRouteFragment.Adapter) route.viewPager.getAdapter();
        // Let the next page load while it scrolls into view
        if (adapter != null && positionOffset > 0.0F && position + 1 < adapter.pages.size()) {
            // A positive offset means the next page is partly visible, and the size check keeps
            // position + 1 in range, so on the last of 3 pages (position 2) nothing loads.
            Fragment fragment = adapter.getFragment(position + 1);
            if (fragment instanceof LazyLoadFragment) {
                ((LazyLoadFragment) fragment).loadContent();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        ClassRouteFragment route = host;
        if (!(route.viewPager.getAdapter() instanceof ClassRouteFragment.Adapter)) {
            return;
        }
        ClassRouteFragment.Adapter adapter = (ClassRouteFragment.Adapter) route.viewPager.getAdapter();
        Fragment fragment = adapter.getFragment(position);
        // The selection is dropped when no fragment exists for the position or no listener is set.
        if (fragment != null && route.fragmentListener != null) {
            route.fragmentListener.onFragmentSelected(fragment);
        }
    }
}
