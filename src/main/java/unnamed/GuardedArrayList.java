/*
 * ArrayList subclass that adds only a capacity constructor and an isInvalid check based on size.
 */
package unnamed;

import java.util.ArrayList;

public final class GuardedArrayList extends ArrayList {
    public final boolean isInvalid() {
        return size() < 0;
    }

    public GuardedArrayList(int capacity) {
        super(capacity);
    }
}
