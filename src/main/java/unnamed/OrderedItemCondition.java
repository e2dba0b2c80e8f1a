package unnamed;

/**
 * Base for conditions bound to one ordered item.
 */
public abstract class OrderedItemCondition extends ConditionBase {
    public final OrderedItem2 item;

    public OrderedItemCondition(OrderedItem2 orderedItem2) {
        super();
        // A null item fails here with NullPointerException.
        orderedItem2.getClass();
        this.item = orderedItem2;
    }
}
