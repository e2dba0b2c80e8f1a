package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The order of a text store's (text, value) entries (EntryIndex): longest text first, so that a
 * parse tries the longest text before any shorter text it starts with.
 */
public final class EntrySorting {
    public static final Comparator COMPARATOR = new Comparator() {
        @Override
        public int compare(Object first, Object second) {
            return ((String) ((Map.Entry) second).getKey()).length() - ((String) ((Map.Entry) first).getKey()).length();
        }
    };

    private EntrySorting() {
    }
}
