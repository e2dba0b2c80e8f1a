/*
 * Orders strings by comparing their lower-cased forms, so "Apple" and "apple" give 0.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

import java.util.Comparator;

public final class CaseInsensitiveComparator implements Comparator {
    final UserPreferences preferences;

    public CaseInsensitiveComparator(UserPreferences userPreferences) {
        this.preferences = userPreferences;
    }

    @Override
    public final int compare(Object f1, Object f2) {
        // A null or non-String argument returns 0, treating it as equal to anything.
        if (f1 == null || f2 == null || !(f1 instanceof String) || !(f2 instanceof String)) {
            return 0;
        }
        return ((String) f1).toLowerCase().compareTo(((String) f2).toLowerCase());
    }
}
