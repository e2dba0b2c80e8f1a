/*
 * Supplies the menu data for the order settings screen: the full item list, a fixed default order
 * and a one-line summary of the chosen order. Every title is empty.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderHelper extends MenuProvider {
    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int i) {
        return "";
    }

    @Override
    public final ArrayList<Integer> getMenuItems(UserPreferences userPreferences) {
        ArrayList<Integer> menuList = new ArrayList<>();

        // Items are added in five groups through ColorMath.addItems, and 26 is appended last, so
        // the result order follows these calls.
        ColorMath.addItems(9, menuList, 51, 18, 8);
        ColorMath.addItems(21, menuList, 29, 14, 2);
        ColorMath.addItems(11, menuList, 6, 25, 15);
        ColorMath.addItems(10, menuList, 28, 3, 1);
        ColorMath.addItems(36, menuList, 13, 57, 4);

        menuList.add(26);
        return menuList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        return new int[]{11, 18, 6, 4};
    }

    /**
     * Joins the item names with bullets. For names A and B, the text "A•B•" loses its trailing
     * bullet to become "A•B", then turns into "A • B". An empty array gives "". A bullet inside a
     * name is also padded with spaces.
     */
    @Override
    public final String formatSummary(BandSettingsActivity contextActivity, int[] numArr) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < numArr.length) {
            sb.append(super.getItemName(numArr[i], contextActivity));
            sb.append("•");
            i++;
        }
        String string = sb.toString();
        if (string.endsWith("•")) {
            string = string.substring(0, string.length() - 1).trim();
        }
        return string.replaceAll("•", " • ");
    }
}
