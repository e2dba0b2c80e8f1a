package unnamed;

import java.util.List;

/**
 * Told by a table adapter when one of its lists is replaced. Each change does nothing unless a
 * subclass needs it.
 */
public abstract class TableDataChangeListener {
    public void onColumnHeaderItemsChanged(List columnHeaderItems) {
    }

    public void onRowHeaderItemsChanged(List rowHeaderItems) {
    }

    public void onCellItemsChanged(List cellItems) {
    }

    public void onDataSetChanged(List columnHeaderItems, List rowHeaderItems, List cellItems) {
    }
}
