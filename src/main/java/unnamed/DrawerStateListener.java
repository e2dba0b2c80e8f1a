/*
 * Keeps the given callback enabled only while the drawer is open. Opening the drawer enables it
 * and closing it disables it.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {

    /**
     * This is the only state here; both drawer events just toggle it.
     */
    public final BackPressedCallback callback;

    public DrawerStateListener(BackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDrawerOpened(View view) {
        this.callback.setEnabled(true);
    }

    @Override
    public final void onDrawerClosed(View view) {
        this.callback.setEnabled(false);
    }
}
