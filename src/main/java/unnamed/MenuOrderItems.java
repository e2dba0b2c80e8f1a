/*
 * Describes a fixed menu of twelve item ids for MenuOrderActivity and maps each id to a localized
 * label. getOrderArray lists the twelve ids, and getMenuItems builds its list through
 * ColorMath.addInts from the same twelve values in groups of four. No result depends on the
 * preferences passed in, and getMenuTitle gives an empty string for every index.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderItems extends MenuProvider {
    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int index) {
        return "";
    }

    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList arrayList = new ArrayList();
        ColorMath.addInts(25, arrayList, 2, 36, 3);
        ColorMath.addInts(20, arrayList, 33, 4, 11);
        ColorMath.addInts(9, arrayList, 38, 40, 19);
        return arrayList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        // A new array is built on each call, so a caller that changes it affects no other caller.
        return new int[]{25, 2, 36, 3, 20, 33, 4, 11, 9, 38, 40, 19};
    }

    @Override
    public final String getItemName(int itemId, Context context) {
        // Each of the twelve ids in getOrderArray has a branch here; an id outside them, such as
        // 0, gets an empty string.
        if (itemId == 9) {
            return context.getString(R.string.alarm);
        }
        if (itemId == 36) {
            return context.getString(R.string.spo2);
        }
        if (itemId == 33) {
            return context.getString(R.string.menu_goal);
        }
        if (itemId == 38) {
            return context.getString(R.string.menu_schedule);
        }
        if (itemId == 40) {
            return context.getString(R.string.menu_widget);
        }
        if (itemId == 2) {
            return context.getString(R.string.settings_miband2_display_heartrate);
        }
        if (itemId == 11) {
            return context.getString(R.string.band_menu_music);
        }
        if (itemId == 25) {
            return context.getString(R.string.PAI);
        }
        if (itemId == 19) {
            return context.getString(R.string.settings);
        }
        if (itemId == 3) {
            return context.getString(R.string.main_tab_workouts);
        }
        if (itemId == 20) {
            return context.getString(R.string.band_menu_sport_record);
        }
        if (itemId == 4) {
            return context.getString(R.string.settings_weather);
        }
        return "";
    }
}
