package unnamed;

import com.mc.miband1.ui.MainAppActivity;

/**
 * Reloads the main pager's current page, once the pager has switched to it.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final MainAppActivity activity;
    public final MainAppActivity.MainPagerAdapter adapter;

    public AdapterRefreshRunnable(MainAppActivity activity, MainAppActivity.MainPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing() || this.adapter == null) {
            return;
        }
        this.adapter.resetCurrentFragment();
    }
}
