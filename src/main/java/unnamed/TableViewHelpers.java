/*
 * Holds the scroll and selection handlers read once from a TableView, so callers can reach both
 * through a single object.
 */
package unnamed;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.handler.ScrollHandler;
import com.evrencoskun.tableview.handler.SelectionHandler;

public class TableViewHelpers {
    public final ScrollHandler scrollHandler;
    public final SelectionHandler selectionHandler;

    public TableViewHelpers(TableView tableView) {
        this.scrollHandler = tableView.getScrollHandler();
        this.selectionHandler = tableView.getSelectionHandler();
    }
}
