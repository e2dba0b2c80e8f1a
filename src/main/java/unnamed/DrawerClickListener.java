package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * An entry of the navigation drawer: a tap closes the drawer and runs the entry's action.
 */
public abstract class DrawerClickListener implements View.OnClickListener {
    public final DrawerLayout drawer;

    public DrawerClickListener(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        if (this.drawer != null) {
            this.drawer.closeDrawer(GravityCompat.START);
        }
        onClicked(view);
    }

    public abstract void onClicked(View view);
}
