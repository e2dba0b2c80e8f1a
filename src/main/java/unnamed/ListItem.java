package unnamed;

/**
 * The home list's "what's new" row (id 21), with the text that it shows. All such rows are
 * equal, so removing a new one removes the row from the list.
 */
public class ListItem extends BaseIdProvider {
    public String text;

    @Override
    public int getId() {
        return 21;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListItem;
    }

    @Override
    public int hashCode() {
        return 21;
    }
}
