/*
 * Holds a singleton instance and a static StateHolder created with an empty immutable list; both
 * are built when the class loads.
 */
package unnamed;

import java.util.Collections;

public final class SharedState2 {
    public static final SharedState2 INSTANCE = new SharedState2();
    public static final StateHolder holder = new StateHolder(Collections.EMPTY_LIST);
}
