/*
 * Mutable holder that pairs an untyped item list with a separate count; Tagged pairs an int with a
 * flag.
 */
package unnamed;

import java.util.ArrayList;

public class ItemBatch {
    public ArrayList items = new ArrayList();
    public int count = 0;

    public static class Tagged {
        public final int value;
        public final boolean flagged;
        public Tagged(int value, boolean flagged) {
            this.value = value;
            this.flagged = flagged;
        }
    }
}
