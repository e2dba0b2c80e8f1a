// Help-center item with its actions, as the help search lists it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemModel {
    public final List actions = new ArrayList();

    public List getActions() {
        return this.actions;
    }

    /** One action of an item: the URL it opens. */
    public static class ItemAction {
        public final String url;

        public ItemAction(String url) {
            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
