package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.help.HelpSearchInstruction;

/**
 * Posted after a search result moved the main pager to its page: asks the page shown to open
 * the result's sub page.
 */
public final class SubPathOpener implements Runnable {
    public final HelpSearchInstruction target;
    public final CustomViewPager viewPager;

    public SubPathOpener(HelpSearchInstruction target, CustomViewPager viewPager) {
        this.target = target;
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(target.subFragmentClassName) || !(viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)) {
            return;
        }
        Fragment fragment = ((MainAppActivity.MainPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
        if (fragment instanceof BasePagerActivity) {
            // An unknown class name is printed and ignored.
            try {
                ((BasePagerActivity) fragment).navigateTo(Class.forName(target.subFragmentClassName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
