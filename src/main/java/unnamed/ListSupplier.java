/*
 * Zero-argument Lambda that returns the list it was built with on every getValue2 call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListSupplier extends Lambda implements ValueSupplier {
    public final List items;

    public ListSupplier(List list) {
        super(0);
        this.items = list;
    }

    @Override
    public Object getValue2() {
        return this.items;
    }
}
