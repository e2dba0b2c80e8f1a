package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The entry set of a message's extension fields (PropertyReference2.fields), in ascending field
 * number order.
 */
public final class FieldEntrySet extends AbstractSet {
    public final Set entries;

    public FieldEntrySet(Set entries) {
        this.entries = entries;
    }

    @Override
    public final Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public final int size() {
        return entries.size();
    }
}
