/*
 * Touch listener for a table's recycler view. It intercepts a touch only when the touch lands on a
 * child and the gesture detector consumes it; it then reports an item click unless the table's S
 * flag is set and marks the click handled. onTouchEvent marks a click handled only when the list
 * is idle and the touch is over a child.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

public class TableTouchListener2 extends TouchListenerBase {
    public TableTouchListener2(CellScrollListener cellScrollListener, TableViewContract tableViewContract) {
        super(cellScrollListener, tableViewContract);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Returning false here leaves the event to the recycler view's normal handling.
        if (childView == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        SelectableViewHolder childViewHolder = (SelectableViewHolder) this.recyclerView.getChildViewHolder(childView);
        int adapterPosition = childViewHolder.getAdapterPosition();
        // With S set, the click callback is skipped but the event is still consumed and marked
        // handled.
        if (!((TableView) this.tableView).S) {
            this.cellListener.onItemClicked(childViewHolder, adapterPosition);
        }
        onClickHandled();
        return true;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        RecyclerView recyclerView = this.recyclerView;
        // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE, so touches during scrolling or
        // settling are ignored.
        if (recyclerView.getScrollState() == 0) {
            View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                onClickHandled();
            }
        }
    }
}
