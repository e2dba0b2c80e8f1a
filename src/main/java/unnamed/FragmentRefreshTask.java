package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

/**
 * Calls onViewReady on the pager's current fragment when it is a ClickListener that also implements
 * ViewCallback. A missing reference, a cleared reference or any other fragment is ignored.
 */
public final class FragmentRefreshTask implements Runnable {
    public final MainTabsFragment2.TabsPagerAdapter holder;

    public FragmentRefreshTask(MainTabsFragment2.TabsPagerAdapter holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Reference currentFragment = this.holder.currentFragment;
        if (currentFragment != null) {
            Fragment fragment = (Fragment) currentFragment.get();
            if (fragment instanceof ViewCallback) {
                if (fragment instanceof ClickListener) {
                    ((ViewCallback) fragment).onViewReady(fragment.getView());
                }
            }
        }
    }
}
