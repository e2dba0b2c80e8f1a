/*
 * Holder subclass carrying one int index fixed at construction.
 */
package unnamed;

public final class IndexedSubclass
    extends BaseHolder
{

    public IndexedSubclass(int i)
    {
        index = i;
    }

    public final int index;
}
