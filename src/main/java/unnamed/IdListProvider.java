/*
 * Supplies a fixed list of menu item ids and a fixed display order for them, ignoring the
 * UserPreferences argument in both methods.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class IdListProvider extends MenuProvider {
    @Override // unnamed.MenuProvider
    public final ArrayList<Integer> getMenuItems(UserPreferences nativeFragment) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Each addValues call gets a leading id, the shared list and three more ids; the same four
        // ids appear in this order in getOrderArray.
        ColorMath.addValues(25, arrayList, 1, 2, 3);
        ColorMath.addValues(20, arrayList, 4, 11, 9);
        ColorMath.addValues(21, arrayList, 12, 13, 14);
        arrayList.add(22);
        arrayList.add(19);
        arrayList.add(17);
        return arrayList;
    }

    @Override // unnamed.MenuProvider
    public final int[] getOrderArray(UserPreferences nativeFragment) {
        // Matches the ids from the three addValues calls followed by 22 and 19; 17 is in the menu
        // list but has no place in this order.
        return new int[]{25, 1, 2, 3, 20, 4, 11, 9, 21, 12, 13, 14, 22, 19};
    }
}
