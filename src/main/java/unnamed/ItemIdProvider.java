/*
 * Builds a menu id list and a fixed order array from UserPreferences. Both include id 16 only when
 * the band source is 207.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class ItemIdProvider extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPreferences) {
        ArrayList arrayList = new ArrayList();
        ColorMath.addInts(33, arrayList, 25, 2, 3);
        ColorMath.addInts(20, arrayList, 28, 36, 4);
        arrayList.add(11);
        arrayList.add(9);
        arrayList.add(38);
        int bandSource = userPreferences.getBandSource();
        DeviceModel model = DeviceModel.TODO;
        // Id 16 is appended only for band source 207, just before 40, 64 and 19.
        if (bandSource == 207) {
            arrayList.add(16);
        }
        arrayList.add(40);
        arrayList.add(64);
        arrayList.add(19);
        return arrayList;
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        int bandSource = userPreferences.getBandSource();
        DeviceModel model = DeviceModel.TODO;
        // For source 207 the order has 15 entries, with 16 between 38 and 40; otherwise it has 14.
        if (bandSource == 207) {
            return new int[]{33, 25, 2, 3, 20, 28, 36, 4, 11, 9, 38, 16, 40, 64, 19};
        }
        return new int[]{33, 25, 2, 3, 20, 28, 36, 4, 11, 9, 38, 40, 64, 19};
    }
}
