package unnamed;

import com.mc.miband1.ui.MainAppActivity;

/**
 * Posted on the main pager after its pages are set up: moves the pager to the page of the given
 * fragment class.
 */
public final class ShowFragmentRunnable implements Runnable {
    public final MainAppActivity activity;
    public final Class pageClass;

    public ShowFragmentRunnable(MainAppActivity activity, Class pageClass) {
        this.activity = activity;
        this.pageClass = pageClass;
    }

    @Override
    public final void run() {
        if (activity.viewPager != null && activity.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            ((MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter()).selectPageByClass(activity.viewPager, pageClass);
        }
    }
}
