/*
 * Holds one untyped, mutable list, created empty with the holder and never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
