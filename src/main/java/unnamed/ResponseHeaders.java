package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The header lines of an HTTP response, in the order the server sent them. Names compare without
 * regard to case, and a name may appear on several lines.
 */
public final class ResponseHeaders {

    /**
     * Names at even indexes, each followed by its value.
     */
    public final List<String> namesAndValues;

    public ResponseHeaders(List<String> namesAndValues) {
        this.namesAndValues = new ArrayList<>(namesAndValues);
    }

    /**
     * The value of the last line with this name, or null when there is none.
     */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    /**
     * The distinct header names, sorted without regard to case.
     */
    public Set<String> names() {
        TreeSet<String> result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            result.add(namesAndValues.get(i));
        }
        return Collections.unmodifiableSet(result);
    }
}
