/*
 * Holds a group type, a position and its own copy of the given strings, so later changes to the
 * source list do not reach items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public final int groupType;
    public final int position;
    public final ArrayList<String> items = new ArrayList<>();

    public ItemGroup(int groupType, List<String> list, int position) {
        this.groupType = groupType;
        this.items.addAll(list);
        this.position = position;
    }
}
