package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A navigation drawer entry: a click closes the drawer and runs the entry's action.
 */
public abstract class DrawerItemAction implements View.OnClickListener, Runnable {
    public final DrawerLayout drawerLayout;

    public DrawerItemAction(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View view) {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        run();
    }
}
