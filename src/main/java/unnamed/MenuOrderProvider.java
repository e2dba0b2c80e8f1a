/*
 * Contract for the menu-order settings screens: supplying menu items and the saved order from
 * UserPreferences, titles, item names and a summary of an order.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public interface MenuOrderProvider {

    ArrayList getMenuItems(UserPreferences userPreference);

    String getMenuTitle(MenuOrderActivity menuOrderActivity, int id);

    String formatSummary(BandSettingsActivity activity, int [] items);

    int[] getOrderArray(UserPreferences userPreferences);

    String getItemName(int item, Context context);
}
