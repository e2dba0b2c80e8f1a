/*
 * Abstract base for conditions tied to a single NamedVisibility item. The getClass call makes a
 * null item fail with a NullPointerException at construction.
 */
package unnamed;

public abstract class OrderedItemCondition extends ConditionBase {
    public final NamedVisibility item;

    public OrderedItemCondition(NamedVisibility orderedItem2) {
        super();
        orderedItem2.getClass();
        this.item = orderedItem2;
    }
}
