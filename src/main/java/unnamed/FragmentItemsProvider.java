/*
 * A zero-argument lambda that, when its value is requested, wraps each item of the owner in a
 * FragmentItem bound to that owner and returns a new list in the source order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class FragmentItemsProvider extends Lambda implements ValueSupplier {
    public final KClassImpl owner;

    public FragmentItemsProvider(KClassImpl owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        KClassImpl owner = this.owner;
        Iterable items = (Iterable)owner.getItems();
        // The list is presized to the source's size when it is a collection, otherwise to 10.
        Collection result = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10)));

        FragmentItem item;
        for(Iterator iterator = items.iterator(); iterator.hasNext(); result.add(item)) {
            // Each element is cast to HeaderItem, so any other element type throws
            // ClassCastException.
            item = new FragmentItem(owner, (HeaderItem)iterator.next());
        }

        return (List)result;
    }
}
