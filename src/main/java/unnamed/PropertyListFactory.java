/*
 * Builds a new ItemList on each call by substituting every member of the class source with the
 * stored filter, keeping the source's iteration order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PropertyListFactory implements ValueSupplier {
    public final ClassSource source;
    public final ParamFilter transform;

    public PropertyListFactory(ClassSource source, ParamFilter transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object getValue2() {
        ItemList list = new ItemList();
        ParamFilter filter = this.transform;
        // An empty member collection yields an empty list.
        Iterator<ClassDescriptor> iterator = ((Collection<ClassDescriptor>) this.source.getMembers()).iterator();

        while (iterator.hasNext()) {
            list.add(iterator.next().substitute(filter));
        }

        return list;
    }
}
