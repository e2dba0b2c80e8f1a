package unnamed;

// The selection state of a table view (BaseTableAdapter.selectionState); nothing in the checkout sets or reads it, so it holds nothing.
public final class TableSelectionState {
}
