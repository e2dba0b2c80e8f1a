/*
 * Sorts notification rules by app name, ignoring case, as a raw Comparator that tolerates mixed
 * objects in the list.
 */
package unnamed;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.Comparator;

public final class ItemNameComparator implements Comparator {
    final UserPreferences preferences;

    public ItemNameComparator(UserPreferences userpreferences) {
        preferences = userpreferences;
    }

    // Orders rules by name, ignoring case; anything else counts as equal
    @Override
    public final int compare(Object first, Object second) {
        if (first != null && second != null && first instanceof NotificationRule && second instanceof NotificationRule) {
            // Both names are lowercased with the default locale first, so "Mail" vs "mail" gives 0
            // and "apps" vs "Zoom" gives a negative result.
            return ((NotificationRule) first).getAppName().toLowerCase()
                    .compareTo(((NotificationRule) second).getAppName().toLowerCase());
        }
        return 0;
    }
}
