package unnamed;

/**
 * One registration in a listener set.
 */
public final class ListenerEntry {
    public final ListenerTarget listener;

    public ListenerEntry(ListenerTarget listener) {
        this.listener = listener;
    }
}
