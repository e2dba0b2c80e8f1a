/*
 * Adapter for a table where each outer item is a row, shown as its own horizontal RecyclerView
 * with a CellAdapter. All rows share one view pool and the table's touch listeners. When a row
 * attaches, it is scrolled to match the scroll handler's layout manager and the current row or
 * column selection is reapplied to its cells. When it detaches, its cells are marked unselected.
 * When it is recycled, its horizontal offset is reset.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.layoutmanager.ColumnLayoutManager;

import java.util.List;

public class ColumnAdapter extends AbstractTableAdapter {

    /**
     * Counter for row view ids, starting at 0 and raised once per created holder, so each row view
     * gets a distinct id.
     */
    public int nextViewId;

    public final ITableView tableView;

    /**
     * A single pool for every row's RecyclerView, so cell holders can move between rows instead of
     * being built per row.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public ColumnAdapter(Context context, List<Object> items, ITableView tableView) {
        super(context, items);
        this.nextViewId = 0;
        this.tableView = tableView;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final CellScrollListener recyclerView = new CellScrollListener(super.context);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // The horizontal decoration is added only when the table's T flag is true.
        if (((TableView) tableView).T) {
            recyclerView.addItemDecoration(tableView.getHorizontalItemDecoration());
        }

        recyclerView.setHasFixedSize(((TableView) tableView).R);

        // The table's horizontal listener is added before the per-row TableTouchListener, so it
        // sits first in the touch listener list.
        recyclerView.addOnItemTouchListener(tableView.getHorizontalRecyclerViewListener());

        // add Table touch listener
        final TableTouchListener tableTouchListener = new TableTouchListener(
                recyclerView,tableView);

        recyclerView.addOnItemTouchListener(tableTouchListener);

        // create and set layout manager
        final ColumnLayoutManager layoutManager =
                new ColumnLayoutManager(super.context, tableView);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CellAdapter(super.context, tableView));
        recyclerView.setId(nextViewId);

        nextViewId += 1;

        return new ProviderWrapper(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //  Get the adapter of the row's recycler view
        final CellAdapter cellAdapter = (CellAdapter) ((ProviderWrapper) holder)
                .provider.getAdapter();
        cellAdapter.position = (position);
        // Each item at a row position must itself be a List of cells; anything else fails this
        // cast with ClassCastException.
        cellAdapter.setItems((List) super.items.get(position));

    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((SelectableViewHolder) holder);
        final CellScrollListener recyclerView = ((ProviderWrapper) holder).provider;
        final ScrollHandler scrollHandler = tableView.getScrollHandler();
        final ColumnLayoutManager layoutManager = (ColumnLayoutManager) recyclerView.getLayoutManager();

        // Align this row with the first visible column and its offset
        int xPosition = scrollHandler.layoutManager.findFirstVisibleItemPosition();
        View itemView = scrollHandler.layoutManager.findViewByPosition(
                scrollHandler.layoutManager.findFirstVisibleItemPosition());
        // If the first visible view is not laid out, the offset stays 0 and only the position is
        // matched.
        int xPositionOffset = 0;
        if (itemView != null) {
            xPositionOffset = itemView.getLeft();
        }

        layoutManager.scrollToPositionWithOffset(xPosition, xPositionOffset);

        CellSelectionManager selectionManager = tableView.getSelectionHandler();
        int selectedColumnPosition = selectionManager.selectedColumnPosition;
        // If a column is selected and no row is selected...
        if (selectedColumnPosition != -1 && selectionManager.selectedRowPosition == -1) {
            // Select the cell of the selected column in this row
            SelectableViewHolder selectableViewHolder = (SelectableViewHolder) recyclerView
                    .findViewHolderForAdapterPosition(selectedColumnPosition);

            // Check if the cell is visible
            if (selectableViewHolder != null) {
                // The cell colour is changed only when S is false; the selected state is set in
                // either case.
                if (!((TableView) tableView).S) {
                    selectableViewHolder.setItemColor(tableView.getSelectedColor());
                }

                // 1 = selected
                selectableViewHolder.setSelectedState(1);
            }
        }
        else {
            // Reached when no column is selected or a row is selected. Only the row equal to this
            // holder's adapter position, with no column selected, is highlighted.
            int adapterPosition = holder.getAdapterPosition();
            // If this row is the selected one and no column is selected...
            if (selectionManager.selectedRowPosition == adapterPosition &&
                    selectionManager.selectedColumnPosition == -1) {
                // Just select the visible items in this row.
                selectionManager.applySelection(recyclerView,
                        1, tableView.getSelectedColor());
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((SelectableViewHolder) holder);
        final CellScrollListener recyclerView = ((ProviderWrapper) holder).provider;
        // 2 = unselected
        tableView.getSelectionHandler().applySelection(recyclerView, 2,
                tableView.getUnSelectedColor());
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((SelectableViewHolder) holder);
        final CellScrollListener recyclerView = ((ProviderWrapper) holder).provider;

        // The reused row starts unscrolled; onViewAttachedToWindow realigns it when it is shown.
        recyclerView.scrollOffsetX = 0;
    }




}
