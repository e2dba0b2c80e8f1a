package unnamed;

import java.util.List;

/**
 * A list that can hand out a copy of itself with a given capacity (at least its size).
 */
public interface CopyableList extends List {
    CopyableList copyWithCapacity(int capacity);
}
