package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON reply of the help search (read with Gson by HostState): the articles found, each with
 * its title, an excerpt of its text (html) and the address of the whole article.
 */
public class HelpSearchResult {
    public List<HelpSearchItem> items;

    /**
     * The articles found; a reply without the list reads as none.
     */
    public final List<HelpSearchItem> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public static class HelpSearchItem {
        public String title;
        public String text;
        public String url;
    }
}
