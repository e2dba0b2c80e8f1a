/*
 * Turns a node into a new list of its children's values, casting the node and each child to
 * ParamDescriptorRef and keeping the children's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Maps the children of a node to their values. */
public class NodeChildrenProvider implements ItemsProvider {
    public static final NodeChildrenProvider INSTANCE = new NodeChildrenProvider();

    @Override
    public final Iterable getItems(Object node) {
        StepBuilder step = (StepBuilder) node;
        int counter = TypeUtilsKt.DEFAULT_ID;
        Collection<StepBuilder> children = ((ParamDescriptorRef) step).getChildren();
        // The list is presized to the number of children, because the argument is a Collection
        // whose size is known.
        ArrayList<Object> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        for (StepBuilder child : children) {
            items.add(((ParamDescriptorRef) child).getValue());
        }
        return items;
    }
}
