/*
 * Reads the row header adapter from a table view and keeps it, cast to r26, in rowHeaderAdapter.
 * The field holds whatever adapter was set at construction, so later adapter changes are not seen.
 */
package unnamed;

import java.util.ArrayList;

public class GridAdapterHolder {
    public final r26 rowHeaderAdapter;

    public GridAdapterHolder(pr2 tableView) {
        new ArrayList();
        mj0 cellAdapter = (mj0) tableView.getCellRecyclerView().getAdapter();
        this.rowHeaderAdapter = (r26) tableView.getRowHeaderRecyclerView().getAdapter();
        ar0 columnHeaderAdapter = (ar0) tableView.getColumnHeaderRecyclerView().getAdapter();
    }
}
