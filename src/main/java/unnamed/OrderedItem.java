/*
 * Pairs a payload with an enabled flag and an order value that sorting uses.
 */
package unnamed;

public final class OrderedItem implements Comparable {
    public final int order;
    public final ItemPayload payload;
    public final boolean enabled;

    public OrderedItem(int order, ItemPayload payload, boolean enabled) {
        this.order = order;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object other) {
        // Sorts ascending by order; equal orders compare as 0.
        return order - ((OrderedItem) other).order;
    }
}
