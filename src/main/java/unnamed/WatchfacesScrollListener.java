package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

/**
 * Loads the next page of the watchface list when the user scrolls down near its end, unless a
 * load is running or the list has no more pages.
 */
public final class WatchfacesScrollListener extends RecyclerView.OnScrollListener {
    public final WatchfacesActivity activity;

    public WatchfacesScrollListener(WatchfacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        WatchfacesActivity activity = this.activity;
        if (dy <= 0 || activity.loading || !activity.adapter.hasMore) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastVisible >= layoutManager.getItemCount() - 4) {
                // Tab 0 keeps the current list and loads its next page.
                activity.switchTab(0);
            }
        }
    }
}
