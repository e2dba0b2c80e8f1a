/*
 * Abstract base for table adapters: it keeps the Android context plus public, mutable references
 * to item lists, the table view, selection state and helper adapters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;

public abstract class BaseTableAdapter implements TableDataSource {

    public final Context context;

    public ArrayList headerItems;
    public ArrayList rowItems;
    public ArrayList columnItems;
    public ArrayList cellItems;

    public TableView tableView;
    public View rootView;
    public TableSelectionState selectionState;
    public WorkoutLapTableAdapter lapAdapter;
    public ColumnAdapter cellRenderer;

    public int rowIndex;

    public int columnIndex;

    /**
     * Only the context is set here; every other field starts as null or zero until callers assign
     * it.
     */
    public BaseTableAdapter(final Context context) {
        this.context = context;
    }

}
