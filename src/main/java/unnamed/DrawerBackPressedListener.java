package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Keeps the back-press callback that closes the drawer enabled only while the drawer is open.
 */
public final class DrawerBackPressedListener extends DrawerLayout.SimpleDrawerListener {
    public final OnBackPressedCallback callback;

    public DrawerBackPressedListener(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        callback.setEnabled(true);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        callback.setEnabled(false);
    }
}
