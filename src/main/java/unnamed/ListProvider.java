/*
 * Zero-argument supplier that returns the list it was built with, holding the reference as given.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ListProvider extends Lambda implements ValueSupplier
{

    public final List items;

    public ListProvider(List items)
    {
        super(0);
        this.items = items;
    }

    @Override
    public final Object getValue()
    {
        return items;
    }
}
