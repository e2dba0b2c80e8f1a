/*
 * Supplies a menu's entries as integer codes: a fixed preferred order, and a list whose extra
 * entries depend on the band source in the user preferences.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class CardListProvider extends MenuProvider {

	@Override
	public int[] getOrderArray(UserPreferences preferences) {
		// Returns the same order for any preferences.
		return new int[] {33, 25, 2, 35, 3, 20, 36, 28, 51, 29, 62, 9, 19, 7, 4, 11, 13, 12, 56, 26};
	}

	@Override
	public ArrayList getMenuItems(UserPreferences preferences) {
        ArrayList list = new ArrayList();
        ColorMath.addInts(33, list, 25, 2, 35);
        ColorMath.addInts(3, list, 20, 36, 28);
        ColorMath.addInts(51, list, 29, 62, 9);
        int bandSource = preferences.getBandSource();
        DeviceModel todo = DeviceModel.TODO;
        // Band source 91 adds 17 and 16, sources 91 and 93 put 63 in place of 57, and 91, 92 or
        // 243 add 22; any other source gets only the shared entries plus 57.
        if (bandSource == 91) {
            list.add(Integer.valueOf(17));
        }
        ColorMath.addInts(19, list, 7, 14, 10);
        list.add(Integer.valueOf(4));
        if (preferences.getBandSource() == 91 || preferences.getBandSource() == 93) {
            list.add(Integer.valueOf(63));
        } else {
            list.add(Integer.valueOf(57));
        }
        if (preferences.getBandSource() == 91) {
            list.add(Integer.valueOf(16));
        }
        ColorMath.addInts(11, list, 13, 12, 56);

        list.add(Integer.valueOf(26));
        if (preferences.getBandSource() == 91 || preferences.getBandSource() == 92 || preferences.getBandSource() == 243) {
            list.add(Integer.valueOf(22));
        }

		return list;
	}

}
