/*
 * Supplies the list given at construction, returning that same list object on every call rather
 * than a copy.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ListSupplier2 extends Lambda implements ValueSupplier {
    public final ArrayList list;

    public ListSupplier2(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override
    public final Object getValue2() {
        return this.list;
    }
}
