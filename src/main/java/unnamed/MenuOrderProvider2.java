/*
 * Builds the menu item id list for the menu order screen: ids from the ColorMath.addItems calls
 * first, then fixed ids, then ids added only when the firmware version meets a threshold.
 * getOrderArray picks its array by the gender preference, and getMenuTitle ignores its arguments.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderProvider2 extends MenuProvider {

    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList arrayList = new ArrayList();

        ColorMath.addItems(18, arrayList, 1, 25, 2);
        ColorMath.addItems(6, arrayList, 28, 51, 21);
        ColorMath.addItems(4, arrayList, 3, 20, 7);
        ColorMath.addItems(19, arrayList, 29, 9, 36);
        ColorMath.addItems(11, arrayList, 26, 10, 15);

        // These three ids are appended in this order after whatever the earlier calls added.
        arrayList.add(14);
        arrayList.add(12);
        arrayList.add(13);

        // compareVersions returns an Integer that is unboxed here, so a null result would throw a
        // NullPointerException; a non-negative result adds id 56.
        if (AppUtils2.compareVersions(userPreferences.getFirmwareVersion(), "1.0.1.00").intValue() >= 0)
            arrayList.add(56);

        // This check and the next take the preferences directly and add their id on a non-negative
        // result.
        if (ColorMath.compareFirmwareVersion(userPreferences, "1.0.3.20") >= 0)
            arrayList.add(35);

        if (ColorMath.compareFirmwareVersion(userPreferences, "1.0.4.0") >= 0)
            arrayList.add(67);

        String str = RandomTokens.TOKEN;

        return arrayList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        if (userPreferences.isGender()) {
            return new int[] {};
        } else {
            return new int[] {};
        }
    }

    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int i) {
        return "";
    }
}
