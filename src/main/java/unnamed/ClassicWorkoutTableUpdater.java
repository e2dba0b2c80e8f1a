package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.TableView;
import com.mc.amazfit1.R;

import java.util.ArrayList;

import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * Pushes column headers, row headers and cells into the auto-lap (segment) table in one pass, then shows the table.
 */
public final class ClassicWorkoutTableUpdater implements Runnable {

    public final TableView table;
    public final WorkoutDetailsActivity.AutoLapTableAdapter adapter;
    public final ArrayList columnHeaders;
    public final ArrayList cellItems;
    public final ArrayList rowHeaders;

    public ClassicWorkoutTableUpdater(TableView table, WorkoutDetailsActivity.AutoLapTableAdapter adapter,
                               ArrayList columnHeaders, ArrayList rowHeaders, ArrayList cellItems) {
        this.table = table;
        this.adapter = adapter;
        this.columnHeaders = columnHeaders;
        this.rowHeaders = rowHeaders;
        this.cellItems = cellItems;
    }

    @Override
    public final void run() {
        TableView tableView = this.table;
        WorkoutDetailsActivity.AutoLapTableAdapter tableAdapter = this.adapter;
        ArrayList columnHeaderItems = this.columnHeaders;
        ArrayList laps = this.rowHeaders;
        ArrayList cellData = this.cellItems;
        // Each list is stored on the adapter before its listeners are told. Column headers go
        // first, then row headers, then cells.
        tableView.setAdapter(tableAdapter);
        tableAdapter.h = columnHeaderItems;
        tableAdapter.d.c(columnHeaderItems);
        if (tableAdapter.l != null) {
            for (TableDataChangeListener l : (ArrayList<TableDataChangeListener>) tableAdapter.l) {
                l.getClass();
            }
        }
        tableAdapter.i = laps;
        tableAdapter.e.c(laps);
        ArrayList items = tableAdapter.i;
        if (tableAdapter.l != null) {
            for (TableDataChangeListener l : (ArrayList<TableDataChangeListener>) tableAdapter.l) {
                l.onRowHeaderItemsChanged(items);
            }
        }
        tableAdapter.j = cellData;
        tableAdapter.f.c(cellData);
        items = tableAdapter.j;
        if (tableAdapter.l != null) {
            for (TableDataChangeListener l : (ArrayList<TableDataChangeListener>) tableAdapter.l) {
                l.onCellItemsChanged(items);
            }
        }

        // The corner view is inflated and added only once, when all three lists have data and no
        // corner exists yet. On later runs an existing corner is only shown or hidden, depending
        // on whether any row headers remain.
        if (!columnHeaderItems.isEmpty() && !laps.isEmpty() && !cellData.isEmpty() && tableAdapter.k != null && tableAdapter.g == null) {
            View cornerView = LayoutInflater.from(tableAdapter.c).inflate(R.layout.workout_table_lap_corner_layout, null);
            TextView textView = (TextView) cornerView.findViewById(R.id.textViewCorner);
            textView.setText(tableAdapter.activity.getString(R.string.lap));
            tableAdapter.g = cornerView;
            tableAdapter.k.addView(tableAdapter.g, new FrameLayout.LayoutParams(tableAdapter.a, tableAdapter.b));
        } else if (tableAdapter.g != null) {
            if (!laps.isEmpty()) {
                tableAdapter.g.setVisibility(View.VISIBLE);
            } else {
                tableAdapter.g.setVisibility(View.GONE);
            }
        }

        // The table becomes visible only after every list is set, so it is not shown before its
        // data is in place.
        tableView.setVisibility(View.VISIBLE);
    }
}
