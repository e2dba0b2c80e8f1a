/*
 * Menu provider that returns fixed lists of menu item ids and their ordering, leaving out id 22
 * for series B bands.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class DefaultFeatureSet extends MenuProvider {

    @Override
    public ArrayList<Integer> getMenuItems (UserPreferences userPreferences)

    {
        ArrayList<Integer> items = new ArrayList<>();
        ListUtils.addInts(1, items, 2, 25, 3);
        items.add(4);
        items.add(9);
        items.add(27);
        if (!userPreferences.isBandTypeSeriesB()) {
            items.add(22);
        }
        items.add(11);
        items.add(19);

        // Id 26 is added to the menu list but does not appear in either order array.
        items.add(26);

        return items;
    }

    @Override
    public int[] getOrderArray (UserPreferences userPreferences)

    {
        // The two arrays differ only by id 22.
        if (userPreferences.isBandTypeSeriesB()) {
            return new int[]{1, 2, 3, 25, 4, 9, 27, 11, 19};
        }
        return new int[]{1, 2, 3, 25, 4, 9, 27, 22, 11, 19};
    }

}
