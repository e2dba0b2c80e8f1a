package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentPagerAdapterBase extends FragmentPagerBase implements StepProvider {
    public final FragmentManager fragmentManager;

    public final Context context;

    public FragmentPagerAdapterBase(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int i) {
        // createStep must return a Fragment for every position, or this cast throws
        // ClassCastException.
        return (Fragment) createStep(i);
    }

    /**
     * Rebuilds the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter gives
     * its pages. Returns null if that page was not created yet, and only matches when the pager's
     * view id is ViewIds.ms_stepPager.
     */
    public final Controller findFragmentByPosition(int position) {
        return (Controller) fragmentManager.findFragmentByTag(
                "android:switcher:" + ViewIds.ms_stepPager + ":" + position);
    }
}
