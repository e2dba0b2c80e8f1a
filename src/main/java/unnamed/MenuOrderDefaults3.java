/*
 * Supplies a fixed default menu of nine items numbered 1 to 9, and ignores the user preferences it
 * is given. getMenuItems and getOrderArray return the same sequence, and getItemName turns each
 * number into a localized label from string resources through the supplied Context. getMenuTitle
 * returns an empty string for every position.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderDefaults3 extends MenuProvider {

    @Override
    public final String getMenuTitle(MenuOrderActivity context, int position) {
        return "";
    }

    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        // A new raw list of boxed Integers is built on each call, so a caller can change it
        // without affecting later results.
        ArrayList menuItems = new ArrayList();
        menuItems.add(1);
        menuItems.add(2);
        menuItems.add(3);
        menuItems.add(4);
        menuItems.add(5);
        menuItems.add(6);
        menuItems.add(7);
        menuItems.add(8);
        menuItems.add(9);
        return menuItems;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        // Keeps the same order as getMenuItems and allocates a fresh array on each call.
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    @Override
    public final String getItemName(int menuItem, Context context) {
        // Numbers outside 1 to 9, such as 0 or 10, match no case, so the empty string is returned.
        String item = "";
        switch (menuItem) {
            case 1:
                item = context.getString(R.string.settings_band_display_status);
                break;
            case 2:
                item = context.getString(R.string.main_tab_notifications);
                break;
            case 3:
                item = context.getString(R.string.settings_band_display_activity);
                break;
            case 4:
                item = context.getString(R.string.settings_weather);
                break;
            case 5:
                item = context.getString(R.string.alarm);
                break;
            case 6:
                item = context.getString(R.string.timer);
                break;
            case 7:
                item = context.getString(R.string.settings);
                break;
            case 8:
                item = context.getString(R.string.v2_icon_16);
                break;
            case 9:
                item = context.getString(R.string.band_menu_music);
                break;
        }
        return item;
    }

}
