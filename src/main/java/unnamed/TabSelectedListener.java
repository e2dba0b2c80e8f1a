package unnamed;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;

/**
 * Tints the icon of the selected top tab with the selected colour and the others with the plain
 * toolbar colour, as setupMainPages does for the first tab.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainAppActivity activity;

    public TabSelectedListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab.getIcon() != null) {
            tab.getIcon().setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.toolbarIconSelected), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getIcon() != null) {
            tab.getIcon().setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.toolbarIcon), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
