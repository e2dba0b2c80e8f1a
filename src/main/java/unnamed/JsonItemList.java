/*
 * Holds the given JsonItem list itself; a null list throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class JsonItemList {
    public final List items;

    public JsonItemList(List<? extends JsonItem> list) {
        list.getClass();
        this.items = list;
    }
}
