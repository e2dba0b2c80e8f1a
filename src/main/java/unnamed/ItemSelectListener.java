package unnamed;

/**
 * Told which row the user checked in a single-choice list dialog (ClickActionListener4 kind 3).
 */
public interface ItemSelectListener {
    void onItemSelected(ListItem item);
}
