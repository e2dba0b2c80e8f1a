/*
 * Builds the tools menu as a list of item ids and also supplies a fixed order array.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class ToolsMenuList extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList list = new ArrayList<>();
        ColorMath.addValues(25, list, 2, 36, 3);
        ColorMath.addValues(20, list, 28, 33, 37);
        ColorMath.addValues(60, list, 11, 4, 9);
        list.add(Integer.valueOf(38));
        // The same boxed 16 is added after 38, and added again after 41 when the band source is
        // 98.
        Integer integer = 16;
        list.add(integer);
        int bandSource = userPreferences.getBandSource();
        DeviceModel state = DeviceModel.TODO;
        if (bandSource == 98) {
            list.add(Integer.valueOf(41));
            list.add(integer);
        }
        list.add(Integer.valueOf(40));
        list.add(Integer.valueOf(19));
        return list;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        // Leaves out 16 and 41, which appear only in getMenuItems.
        return new int[]{25, 2, 36, 3, 20, 28, 33, 37, 60, 11, 4, 9, 38, 40, 19};
    }
}
