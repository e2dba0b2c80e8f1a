package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

public class TableTouchListener extends TouchListenerBase {
    public final CellScrollListener cellRecyclerView;

    public TableTouchListener(CellScrollListener cellScrollListener, ITableView iTableView) {
        super(cellScrollListener, iTableView);
        this.cellRecyclerView = iTableView.getCellRecyclerView();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        RecyclerView view = this.recyclerView;
        SelectableViewHolder cellViewHolder = (SelectableViewHolder) view.getChildViewHolder(childView);
        CellAdapter cellAdapter = (CellAdapter) view.getAdapter();
        int adapterPosition = cellViewHolder.getAdapterPosition();
        int row = cellAdapter.rowPosition;
        if (!((TableView) this.tableView).S) {
            CellSelectionManager cellSelectionManager = this.selectionManager;
            cellSelectionManager.selectCellHolder(cellViewHolder);
            cellSelectionManager.selectedColumn = adapterPosition;
            cellSelectionManager.selectedRow = row;
            int shadowColor = cellSelectionManager.tableView.getShadowColor();
            SelectableViewHolder selectableViewHolder = (SelectableViewHolder) cellSelectionManager.rowHeaderRecyclerView.findViewHolderForAdapterPosition(cellSelectionManager.selectedRow);
            if (selectableViewHolder != null) {
                selectableViewHolder.setItemColor(shadowColor);
            }
            SelectableViewHolder selectableViewHolder2 = (SelectableViewHolder) cellSelectionManager.columnHeaderRecyclerView.findViewHolderForAdapterPosition(cellSelectionManager.selectedColumn);
            if (selectableViewHolder2 != null) {
                selectableViewHolder2.setItemColor(shadowColor);
            }
        }
        onCellTouched();
        return true;
    }

    @Override
    public final void onTouchMove(MotionEvent motionEvent) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.getScrollState() != 0 || this.cellRecyclerView.getScrollState() != 0 || recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY()) == null) {
            return;
        }
        onCellTouched();
    }
}
