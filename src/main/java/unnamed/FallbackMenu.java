/*
 * Menu source that builds a fixed list of band menu ids, appends id 25 only for the band and
 * version combinations that supportsExtendedMenu accepts, and maps ids back to string resources.
 * getItemName knows ids 1, 2, 3, 4, 6, 7, 9, 11, 19, 20, 21 and 25; any other id, such as 5, gives
 * an empty string. Titles and order arrays come back empty.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class FallbackMenu extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList arrayList = new ArrayList();
        ColorMath.addIds(1, arrayList, 2, 3, 4);
        ColorMath.addIds(6, arrayList, 19, 7, 21);
        // These three are appended one by one after the two addIds groups, so they follow those
        // groups in the list.
        arrayList.add(9);
        arrayList.add(11);
        arrayList.add(20);
        if (supportsExtendedMenu(userPreferences)) {
            // Appended last, so the base ids sit at the same positions with or without it.
            arrayList.add(25);
        }
        return arrayList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        // Both paths give an empty array, so the result is the same for every preference.
        if (!supportsExtendedMenu(userPreferences)) {
            return new int[]{};
        }
        return new int[]{};
    }

    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int position) {
        return "";
    }

    @Override
    public final String getItemName(int menuId, Context context) {
        if (menuId == 6) {
            return context.getString(R.string.main_tab_notifications);
        }
        if (menuId == 4) {
            return context.getString(R.string.settings_weather);
        }
        if (menuId == 3) {
            return context.getString(R.string.settings_band_display_exercise);
        }
        if (menuId == 19) {
            return context.getString(R.string.settings);
        }
        if (menuId == 1) {
            return context.getString(R.string.settings_band_display_status);
        }
        if (menuId == 2) {
            return context.getString(R.string.settings_miband2_display_heartrate);
        }
        if (menuId == 7) {
            return context.getString(R.string.settings_miband2_display_other);
        }
        if (menuId == 21) {
            return context.getString(R.string.main_tab_reminders);
        }
        if (menuId == 9) {
            return context.getString(R.string.main_tab_alarms);
        }
        if (menuId == 11) {
            return context.getString(R.string.band_menu_music);
        }
        if (menuId == 20) {
            return context.getString(R.string.settings_band_display_activity);
        }
        if (menuId == 25) {
            return context.getString(R.string.PAI);
        }
        return "";
    }

    public static boolean supportsExtendedMenu(UserPreferences userPreferences) {
        // && binds tighter than ||, so each compareVersion test pairs only with the model check
        // beside it. Three models need a non-negative comparison against their own version string,
        // while isRexBand and isBandSourceAres pass with no version check.
        return userPreferences.isGtsBand() && ColorMath.compareVersion(userPreferences, "0.0.8.00") >= 0 || userPreferences.isVergeLBand() && ColorMath.compareVersion(userPreferences, "1.3.4.00") >= 0 || userPreferences.isGtrSeries() && ColorMath.compareVersion(userPreferences, "0.1.0.00") >= 0 || userPreferences.isRexBand() || userPreferences.isBandSourceAres();
    }
}
