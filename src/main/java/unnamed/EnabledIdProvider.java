/*
 * Supplies the menu item ids and their display order for the given preferences. Both methods treat
 * band source 206 alike: only then is id 16 included, placed between 38 and 40.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class EnabledIdProvider extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList arrayList = new ArrayList();
        ColorMath.addRange(33, arrayList, 25, 2, 3);
        ColorMath.addRange(20, arrayList, 28, 36, 4);
        arrayList.add(Integer.valueOf(11));
        arrayList.add(Integer.valueOf(9));
        arrayList.add(Integer.valueOf(38));
        int bandSource = userPreferences.getBandSource();
        DeviceModel deviceModel = DeviceModel.TODO;
        // This condition must stay in step with the one in getOrderArray, or the list and the
        // order array would disagree about id 16.
        if (bandSource == 206) {
            arrayList.add(Integer.valueOf(16));
        }
        arrayList.add(Integer.valueOf(40));
        arrayList.add(Integer.valueOf(64));
        arrayList.add(Integer.valueOf(19));
        return arrayList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        int bandSource = userPreferences.getBandSource();
        DeviceModel deviceModel = DeviceModel.TODO;
        if (bandSource == 206) {
            // Same as the other array, with 16 inserted after 38; the two arrays differ only by
            // that entry.
            return new int[]{33, 25, 2, 3, 20, 28, 36, 4, 11, 9, 38, 16, 40, 64, 19};
        }
        return new int[]{33, 25, 2, 3, 20, 28, 36, 4, 11, 9, 38, 40, 64, 19};
    }
}
