package unnamed;

import java.util.Objects;

/**
 * The list comparison that IdListsHolder.equals uses: EQUALITY tells two lists (or two nulls)
 * equal when they hold equal items in the same order.
 */
public final class ListComparators {
    public static final ListComparators EQUALITY = new ListComparators();

    private ListComparators() {
    }

    public boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
