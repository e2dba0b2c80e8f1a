package unnamed;

/**
 * Receives the item chosen in a choice dialog.
 */
public interface ItemListener {
    void onItem(ChoiceItem item);
}
