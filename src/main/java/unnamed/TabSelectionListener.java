package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;

/**
 * Tabs of the current workout card: the selected tab's id becomes the fragment's selectedTabId and
 * the card shows that tab's container; the selected icon is tinted as the main tabs are.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final WorkoutsFragment fragment;
    public final Context context;

    public TabSelectionListener(WorkoutsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getIcon() != null) {
            tab.getIcon().setColorFilter(ContextCompat.getColor(context, R.color.toolbarIconSelected), PorterDuff.Mode.SRC_IN);
        }
        fragment.selectedTabId = tab.getId();
        fragment.updateTabContent();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getIcon() != null) {
            tab.getIcon().setColorFilter(ContextCompat.getColor(context, R.color.toolbarIcon), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
