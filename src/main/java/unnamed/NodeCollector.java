/*
 * Recycler hook. For any node other than root whose data source is an AbstractClassDescriptor, it
 * adds the selector's result to the collected set and returns false from canRecycle. Root and
 * every other node return true.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;

public final class NodeCollector extends ObjectRecycler {

    public final ActivitySession root;
    public final Set collected;
    public final Function1 selector;

    public NodeCollector(ActivitySession activitySession, Set set, Function1 selector) {
        super();
        this.root = activitySession;
        this.collected = set;
        this.selector = selector;
    }

    @Override
    public final boolean canRecycle(Object obj) {
        ActivitySession node = (ActivitySession) obj;
        node.getClass();
        if (node != root) {
            KeyedDataSource source = node.getDataSource();
            source.getClass();
            if (source instanceof AbstractClassDescriptor) {
                // The selector's result must be a Collection; any other type throws
                // ClassCastException here.
                collected.addAll((Collection) selector.invoke(source));
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object createInstance() {
        return Unit.INSTANCE;
    }
}
