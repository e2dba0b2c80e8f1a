package unnamed;

import java.io.Closeable;
import java.util.HashSet;

/**
 * Tracks the field names already seen in one JSON object, to report duplicates. The first two
 * names are kept in fields; a set is only made from the third on.
 */
public final class FieldState {
    public final Closeable source;
    public String first;
    public String second;
    public HashSet<String> others;

    public FieldState(Closeable source) {
        this.source = source;
    }

    public final boolean isDuplicate(String name) {
        if (first == null) {
            first = name;
            return false;
        }
        if (name.equals(first)) {
            return true;
        }
        if (second == null) {
            second = name;
            return false;
        }
        if (name.equals(second)) {
            return true;
        }
        if (others == null) {
            others = new HashSet<>(16);
            others.add(first);
            others.add(second);
        }
        return !others.add(name);
    }
}
