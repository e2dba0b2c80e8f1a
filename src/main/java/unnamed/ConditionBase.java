package unnamed;

public abstract class ConditionBase {
    public abstract boolean matches(RequestContext2 log, HasVisibility listener, DeclarationDescriptor delegateEvent);

    @Override
    public final String toString() {
        // Any subclass that is not an OrderedItemCondition throws ClassCastException here.
        return ((OrderedItemCondition) this).item.toString();
    }
}
