/*
 * Supplies a default menu setup: an empty title for every position, a list of item ids, and a
 * fixed default order.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.MenuOrderActivity;

import java.util.ArrayList;

public class MenuOrderDefaults extends MenuProvider {
  @Override
  public final String getMenuTitle(MenuOrderActivity menuOrderActivity, int i) {
    return "";
  }

  @Override
  public final ArrayList getMenuItems(UserPreferences userPreferences) {
    ArrayList arrayList = new ArrayList();
    // Ids are added in groups through ColorMath.addItems, then 14. Ids 57 and 22 are appended only
    // when the preferences report band source 67 or 69.
    ColorMath.addItems(33, arrayList, 25, 2, 35);
    ColorMath.addItems(3, arrayList, 20, 36, 28);
    ColorMath.addItems(51, arrayList, 29, 62, 9);
    ColorMath.addItems(19, arrayList, 4, 11, 13);
    ColorMath.addItems(12, arrayList, 56, 26, 10);
    arrayList.add(14);
    if (userPreferences.isBandSource67Or69()) {
      arrayList.add(57);
      arrayList.add(22);
    }
    return arrayList;
  }

  @Override
  public final int[] getOrderArray(UserPreferences userPreferences) {
    // A fixed order of 19 ids, the same for any preferences.
    return new int[]{33, 25, 2, 35, 3, 20, 36, 28, 51, 29, 62, 9, 19, 4, 11, 13, 12, 10, 14};
  }
}
