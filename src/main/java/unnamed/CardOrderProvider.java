/*
 * Supplies a fixed set of menu item ids and a matching fixed order array, ignoring the passed
 * preferences. getMenuItems builds its list through three ColorMath.addGroup calls plus three
 * direct adds.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class CardOrderProvider extends MenuProvider {
    @Override
    public final ArrayList<Integer> getMenuItems(UserPreferences userPreferences) {
        ArrayList<Integer> list = new ArrayList<>();
        ColorMath.addGroup(25, list, 2, 36, 3);
        ColorMath.addGroup(20, list, 28, 33, 11);
        ColorMath.addGroup(41, list, 4, 9, 38);
        list.add(16);
        list.add(40);
        list.add(19);
        return list;
    }

    /**
     * Lists the same fifteen ids that getMenuItems passes to its calls, in the same sequence, so
     * editing one method needs the same edit in the other.
     */
    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        return new int[]{25, 2, 36, 3, 20, 28, 33, 11, 41, 4, 9, 38, 16, 40, 19};
    }
}
