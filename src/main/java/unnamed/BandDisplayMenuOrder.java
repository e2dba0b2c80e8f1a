/*
 * Describes an eight-entry reorderable menu of band display screens for the menu-order screen:
 * getMenuItems and getOrderArray both yield the codes 1 to 8 in the same sequence, getItemName
 * maps each code to a localized label, and getMenuTitle supplies an extra title only for code 8.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class BandDisplayMenuOrder extends MenuProvider {

    @Override
    public final ArrayList<Integer> getMenuItems(UserPreferences preferences) {
        // Built in ascending order so the list matches getOrderArray one for one; adding an item
        // means extending the list, the array and the switch in getItemName together.
        ArrayList items = new ArrayList();
        items.add(1);
        items.add(2);
        items.add(3);
        items.add(4);
        items.add(5);
        items.add(6);
        items.add(7);
        items.add(8);
        return items;
    }

    @Override
    public final int[] getOrderArray(UserPreferences preferences) {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    @Override
    public final String getItemName(int item, Context context) {
        // Codes outside 1 to 8 match no case and return the empty string rather than throwing.
        String name = "";
        switch (item) {
            case 1:
                name = context.getString(R.string.settings_band_display_status);
                break;
            case 2:
                name = context.getString(R.string.settings_band_display_activity);
                break;
            case 3:
                name = context.getString(R.string.settings_weather);
                break;
            case 4:
                name = context.getString(R.string.alarm);
                break;
            case 5:
                name = context.getString(R.string.timer);
                break;
            case 6:
                name = context.getString(R.string.settings_miband2_display_compass);
                break;
            case 7:
                name = context.getString(R.string.settings);
                break;
            case 8:
                name = context.getString(R.string.v2_icon_16);
        }
        return name;
    }

    @Override
    public final String getMenuTitle(MenuOrderActivity activity, int item) {
        // Only item 8 gets a title, the custom-entry string with an asterisk appended; 0 and every
        // other value return the empty string.
        String title = "";
        switch (item) {
            case 0:
                break;
            case 8:
                title = activity.getString(R.string.settings_band_display_alipay_custom) + "*";
                break;
            default:
                break;
        }

        return title;
    }
}
