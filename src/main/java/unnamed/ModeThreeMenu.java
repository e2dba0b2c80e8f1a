package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

// The band menu's items for band sources 77, 78 and 245 (MenuProvider.forPreferences); plain: that band's item list is not in the checkout, so it offers no items to order.
public class ModeThreeMenu extends MenuProvider {
    @Override
    public final ArrayList<Integer> getMenuItems(UserPreferences userPreferences) {
        return new ArrayList<>();
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        return new int[]{};
    }
}
