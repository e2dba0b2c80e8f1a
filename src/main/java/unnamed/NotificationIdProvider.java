/*
 * Supplies a notification menu's entries and their order. The list comes from four
 * ColorMath.addRange2 calls plus 14, 6 and 19, and 16 and 17 are appended only when isSource83Band
 * holds.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class NotificationIdProvider extends MenuProvider {
    @Override
    public final ArrayList getMenuItems(UserPreferences userPref) {
    		ArrayList<Integer> list = new ArrayList();
		ColorMath.addRange2(25, list, 2, 36, 3);
		ColorMath.addRange2(20, list, 30, 28, 33);
		ColorMath.addRange2(4, list, 9, 22, 65);
		ColorMath.addRange2(12, list, 13, 38, 11);
		list.add(14);
		list.add(6);
		list.add(19);
		if (userPref.isSource83Band()) {
			list.add(16);
			list.add(17);
		}
        return list;
    }
    
    @Override
    public final int[] getOrderArray(UserPreferences userPref) {
        // Repeats the four addRange2 calls' arguments in sequence, then 14, 6 and 19; 16 and 17
        // are absent.
        return new int[]{25, 2, 36, 3, 20, 30, 28, 33, 4, 9, 22, 65, 12, 13, 38, 11, 14, 6, 19};
    }
}
