package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Posted once the main pager is laid out after a restart: moves it back to the page that was
 * shown (pagerIndex), and a tab page's inner pager back to its page (innerIndex). -1 means no
 * page was recorded.
 */
public final class PagerPositionRestorer implements Runnable {
    public final MainAppActivity activity;
    public final int pagerIndex;
    public final int innerIndex;

    public PagerPositionRestorer(MainAppActivity activity, int pagerIndex, int innerIndex) {
        this.activity = activity;
        this.pagerIndex = pagerIndex;
        this.innerIndex = innerIndex;
    }

    @Override
    public final void run() {
        if (activity.viewPager == null || !(activity.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)) {
            return;
        }
        MainAppActivity.MainPagerAdapter adapter = (MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter();
        if (pagerIndex >= 0 && pagerIndex < adapter.getCount()) {
            activity.viewPager.setCurrentItem(pagerIndex, false);
        }
        if (innerIndex < 0) {
            return;
        }
        Fragment fragment = adapter.getCurrentFragment();
        View root = fragment != null ? fragment.getView() : null;
        View inner = root != null ? root.findViewById(R.id.container) : null;
        if (inner instanceof ViewPager && ((ViewPager) inner).getAdapter() != null
                && innerIndex < ((ViewPager) inner).getAdapter().getCount()) {
            ((ViewPager) inner).setCurrentItem(innerIndex, false);
        }
    }
}
