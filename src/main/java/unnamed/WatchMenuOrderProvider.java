package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * Shortcut menu order of the Amazfit watches (UserPreferences.getBandMenuShortcutOrder): a watch
 * offers as shortcuts the items of its own menu, in the order that the menu provider of the
 * device gives them.
 */
public final class WatchMenuOrderProvider {

    public final int[] getOrderArray(UserPreferences userPreferences) {
        MenuProvider provider = MenuProvider.forPreferences(userPreferences);
        return provider != null ? provider.getOrderArray(userPreferences) : new int[0];
    }
}
