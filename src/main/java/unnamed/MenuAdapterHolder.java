package unnamed;

import android.app.Activity;

/**
 * The menu-order list as its drag callback (MenuItemMoveCallback) sees it: its owner, which holds
 * the screen whose adapter the rows move in. Nothing in the checkout builds one, so it holds just
 * the screen it is given.
 */
public class MenuAdapterHolder {
    public final Owner owner;

    public MenuAdapterHolder(Activity activity) {
        this.owner = new Owner(activity);
    }

    /** The screen that shows the list. */
    public static final class Owner {
        public final Activity activity;

        public Owner(Activity activity) {
            this.activity = activity;
        }
    }
}
