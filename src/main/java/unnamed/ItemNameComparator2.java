/*
 * Orders notification rules by app name using String.compareTo, which is case-sensitive.
 */
package unnamed;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.Comparator;

public final class ItemNameComparator2 implements Comparator {
    final UserPreferences preferences;

    public ItemNameComparator2(UserPreferences userPreferences) {
        this.preferences = userPreferences;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // A null or non-rule argument makes the pair compare as equal instead of throwing.
        if (obj == null || obj2 == null || !(obj instanceof NotificationRule) || !(obj2 instanceof NotificationRule)) {
            return 0;
        }
        return ((NotificationRule) obj).getAppName().compareTo(((NotificationRule) obj2).getAppName());
    }
}
