/*
 * Pages through a fixed set of tab views that already exist inside the pager container, and can
 * leave out disabled tabs. Every position-based method recomputes the visible list, so positions
 * always refer to the filtered order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerAdapter {

    public final TabPage[] tabs;
    public final boolean hideDisabled;

    public TabPagerAdapter(TabPage[] tabs, boolean hideDisabled) {
        this.tabs = tabs;
        this.hideDisabled = hideDisabled;
    }

    /**
     * Left empty so the existing views stay in the container when paged away.
     */
    @Override
    public final void destroyItem(final ViewGroup container,
                                  final int position, final Object object) {
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return getVisibleTabs()[position].title;
    }

    @Override
    public final int getCount() {
        return getVisibleTabs().length;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        // The page is an existing child looked up by id, not inflated, so each tab's view must
        // already be in the container; a missing id gives null.
        return container.findViewById(getVisibleTabs()[position].viewId);
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        // Pages are identified by the very view object that instantiateItem returned.
        return view == object;
    }

    public final TabPage[] getVisibleTabs() {
        // With filtering on, tabs [A, B disabled, C] give a count of 2, and position 1 maps to C.
        // The array is rebuilt on each call.
        if (!hideDisabled) {
            return tabs;
        }

        List<TabPage> orderedTabs = new ArrayList<>();

        int cTabCount = tabs.length;
        for (int cTabIndex = 0; cTabIndex < cTabCount; cTabIndex++) {
            final TabPage tab = tabs[cTabIndex];
            if (!tab.disabled) {
                orderedTabs.add(tab);
            }
        }
        return orderedTabs.toArray(new TabPage[orderedTabs.size()]);
    }

}
