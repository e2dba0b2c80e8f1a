// Stand-in for evrencoskun tableview (not served by any registry here): keeps the table's selected row and column
// (-1 when none is selected), as they are set on it.
package com.evrencoskun.tableview.handler;

import com.evrencoskun.tableview.ITableView;

public class SelectionHandler {
    public final ITableView tableView;
    public int selectedRowPosition = -1;
    public int selectedColumnPosition = -1;

    public SelectionHandler(ITableView tableView) {
        this.tableView = tableView;
    }
}
