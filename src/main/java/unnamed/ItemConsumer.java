/*
 * Turns an ItemOwner and a fixed item into a one-argument function: each call binds the stored
 * item to the TypeWithArguments it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ItemConsumer implements Function1 {
    public final ItemOwner owner;
    public final TypeWithArguments item;

    public ItemConsumer(ItemOwner owner, TypeWithArguments item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object) {
        TypeWithArguments typeWithArguments = (TypeWithArguments) object;
        this.owner.bind(this.item, typeWithArguments);
        return Unit.INSTANCE;
    }
}
