/*
 * RecyclerView adapter for the row-header column of a workout lap table. Each row shows its
 * TextPairRequest item's data in a holder created by the LapTableAdapter data source. The table
 * view is taken from that source once, at construction. When a header attaches to the window, it
 * reads the table's selection handler, picks shadow, selected or unselected colouring, and records
 * that state on the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.handler.SelectionHandler;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.List;

public class WorkoutLapTableAdapter
        extends ItemListAdapter {

    public final TableDataSource workoutDetails;
    public LapHeaderHolder lapHeaderHolder;
    public final TableView tableView;

    public WorkoutLapTableAdapter(Context p_jContext, List<Object> p_jItemList,
                                  TableDataSource workoutDetails) {
        super(p_jContext, p_jItemList);
        this.workoutDetails = workoutDetails;
        // The data source must be a BaseTableAdapter whose tableView is already assigned, because
        // it is read only once, here.
        this.tableView = ((BaseTableAdapter) this.workoutDetails).tableView;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same header layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        Object item = getItem(position);
        TextView textView = ((WorkoutDetailsActivity.LapTableAdapter.LapRowHeaderViewHolder) selectableViewHolder).textView;
        // Null data shows as empty text instead of the string "null".
        textView.setText(((TextPairRequest) item).data != null ? ((TextPairRequest) item).data.toString() : "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        // The data source must also be a LapTableAdapter, because the holder is an inner class of
        // it.
        WorkoutDetailsActivity.LapTableAdapter lapsAdapter = (WorkoutDetailsActivity.LapTableAdapter) workoutDetails;
        View view = LayoutInflater.from(lapsAdapter.context).inflate(R.layout.workout_table_lap_row_header_layout, parent, false);
        return lapsAdapter.new LapRowHeaderViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        SelectionHandler selectionHandler = tableView.getSelectionHandler();
        // State codes: 2 unselected, 1 selected row, 3 shadowed. For example, a selected row 4
        // with column -1 gives row 4 code 1 and every other row 2.
        int currentBackgroundColorId = 2;

        int rowPos = selectableViewHolder.getAdapterPosition();
        // A selected cell in this row, or a whole selected column (row -1), shadows the header;
        // with column 2 and row -1 selected, every header gets 3.
        if ((selectionHandler.selectedRowPosition == rowPos && selectionHandler.selectedColumnPosition != -1) ||
                (selectionHandler.selectedRowPosition == -1 && selectionHandler.selectedColumnPosition != -1)) {
            currentBackgroundColorId = 3;
        } else if (selectionHandler.selectedRowPosition == rowPos && selectionHandler.selectedColumnPosition == -1) {
            currentBackgroundColorId = 1;
        }

        // Colours are applied only when the table's S flag is false.
        if (!tableView.S) {
            ITableView tableViewConfig = tableView.getSelectionHandler()
                    .tableView;
            if (currentBackgroundColorId == 3) {
                selectableViewHolder.setItemColor(tableViewConfig
                        .getShadowColor());
            } else if (currentBackgroundColorId == 1) {
                selectableViewHolder.setItemColor(tableViewConfig
                        .getSelectedColor());
            } else {
                {
                    int color = tableViewConfig.getUnSelectedColor();
                    selectableViewHolder.setItemColor(color);
                }
            }
        }
        // The state is recorded even when the colouring above was skipped.
        selectableViewHolder.setSelectedState(currentBackgroundColorId);
    }
}
