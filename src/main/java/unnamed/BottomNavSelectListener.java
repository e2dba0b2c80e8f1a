package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Bottom navigation of the main screen: moves the pager to the tab whose page id is the id of
 * the item picked. An item with no tab is not selected.
 */
public final class BottomNavSelectListener implements NavigationBarView.OnItemSelectedListener {
    public final MainAppActivity activity;
    public final MainAppActivity.MainPagerAdapter adapter;

    public BottomNavSelectListener(MainAppActivity activity, MainAppActivity.MainPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        for (int i = 0; i < adapter.tabs.size(); i++) {
            if (adapter.tabs.get(i).pageId == item.getItemId()) {
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(i, false);
                }
                return true;
            }
        }
        return false;
    }
}
