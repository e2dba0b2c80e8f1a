package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

// The band menu's items for the bands of isNeoBand (MenuProvider.forPreferences); plain: that band's item list is not in the checkout, so it offers no items to order.
public class SportMenu extends MenuProvider {
    @Override
    public final ArrayList<Integer> getMenuItems(UserPreferences userPreferences) {
        return new ArrayList<>();
    }

    @Override
    public final int[] getOrderArray(UserPreferences userPreferences) {
        return new int[]{};
    }
}
