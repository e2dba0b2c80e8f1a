/*
 * Runnable that asks the pager's currently shown fragment to navigate to the class named by a
 * NavigationItem.
 */
package unnamed;

import com.mc.miband1.ui.CustomViewPager;
import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.MainAppActivity;

public final class FragmentClassNotifier implements Runnable {
    public final CustomViewPager recyclerView;
    public final NavigationItem owner;

    public FragmentClassNotifier(NavigationItem navigationItem, CustomViewPager customViewPagerHost) {
        this.recyclerView = customViewPagerHost;
        this.owner = navigationItem;
    }

    @Override
    public final void run() {
        // Does nothing unless the adapter is a MainPagerAdapter and its current fragment is a
        // BasePagerActivity.
        CustomViewPager customViewPagerHost = recyclerView;
        if (customViewPagerHost.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment fragment = ((MainAppActivity.MainPagerAdapter) customViewPagerHost.getAdapter()).getCurrentFragment();
            if (fragment instanceof BasePagerActivity) {
                // A Class.forName failure, such as an unknown className, or any exception from
                // navigateTo is printed and dropped.
                try {
                    ((BasePagerActivity) fragment).navigateTo(Class.forName(this.owner.className));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
