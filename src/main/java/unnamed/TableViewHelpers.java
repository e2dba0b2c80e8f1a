package unnamed;

import com.evrencoskun.tableview.TableView;

/**
 * Holds the scroll and selection handlers taken from one TableView.
 */
public class TableViewHelpers {
    public final j86 scrollHandler;
    public final l96 selectionHandler;

    public TableViewHelpers(TableView tableView) {
        this.scrollHandler = tableView.getScrollHandler();
        this.selectionHandler = tableView.getSelectionHandler();
    }
}
