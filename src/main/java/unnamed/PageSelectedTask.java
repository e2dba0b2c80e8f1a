package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.Reference;

/**
 * Runs after a tab became the pager's current page: the page fragment, when it implements both
 * ViewCallback and ClickListener, refreshes its view. A cleared reference is ignored.
 */
public final class PageSelectedTask implements Runnable {
    public final MainTabsFragment.TabsAdapter adapter;

    public PageSelectedTask(MainTabsFragment.TabsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Reference currentRef = this.adapter.currentRef;
        if (currentRef != null) {
            Fragment fragment = (Fragment) currentRef.get();
            if (fragment instanceof ViewCallback && fragment instanceof ClickListener) {
                ((ViewCallback) fragment).onViewReady(fragment.getView());
            }
        }
    }
}
