package unnamed;

/**
 * Marker values of the lock-free linked list (LinkedNode2): CLOSED stands in a node's next link
 * once the list is closed.
 */
public final class ListSymbols {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private ListSymbols() {
    }
}
