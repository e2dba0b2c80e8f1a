// Stand-in for evrencoskun tableview (not served by any registry here): the table's horizontal scroll position, held
// by the column header list's layout manager, which rows of cells align to.
package com.evrencoskun.tableview.handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrencoskun.tableview.TableView;

public class ScrollHandler {
    public final LinearLayoutManager layoutManager;

    public ScrollHandler(TableView tableView) {
        this.layoutManager = (LinearLayoutManager) tableView.getColumnHeaderRecyclerView().getLayoutManager();
    }
}
