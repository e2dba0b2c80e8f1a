/*
 * Supplies the fixed list of menu item ids for the band settings ordering screen, and turns an
 * order array of those ids into display text through the superclass's getItemName.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class BandMenuOrderProvider extends MenuProvider {

    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        // Five ColorMath.addAllIds calls fill the list, each given the list plus more ids; 4 and
        // 26 are appended after them, so they always end the list.
        ArrayList<Integer> t = new ArrayList<>();
        ColorMath.addAllIds(9, t, 51, 12, 18);
        ColorMath.addAllIds(8, t, 21, 29, 14);
        ColorMath.addAllIds(2, t, 11, 6, 25);
        ColorMath.addAllIds(15, t, 10, 28, 3);
        ColorMath.addAllIds(1, t, 36, 13, 57);
        t.add(4);
        t.add(26);
        return t;
    }

    @Override
    public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int i) {
        return "";
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        return new int[] {};
    }

    @Override
    public final String formatSummary(BandSettingsActivity activity, int[] orderArray) {
        StringBuilder sb = new StringBuilder();
        // Names are looked up one per id, in the array's order.
        for (int i = 0; i < orderArray.length; i++) {
            int j = orderArray[i];
            sb.append(super.getItemName(j, activity));
            sb.append("");
        }
        String sb2 = sb.toString();
        if (sb2.endsWith("")) {
            sb2 = sb2.substring(0, sb2.length() - 1).trim();
        }
        return sb2.replaceAll("", "");
    }
}
