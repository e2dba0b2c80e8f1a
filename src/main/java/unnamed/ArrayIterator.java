package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only Iterator over the given elements.
 */
public final class ArrayIterator
        implements Iterator, KMappedMarker {

    /**
     * Collection elements.
     */
    public final Object[] collection;
    /**
     * Entry position.
     */
    public int position = 0;

    /**
     * Constructor with required raw array.
     *
     * @param item Raw input.
     */
    public ArrayIterator(Object[] item){
            super();
        // The array is held, not copied, so later changes to it show up in the iteration.
        this.collection = item;
    }

    @Override
    public boolean hasNext() {
        // An empty array has no elements from the start.
        return position < collection.length;
    }

    @Override
    public Object next() {
        try{
            return collection[position++];
        }catch(ArrayIndexOutOfBoundsException e){
            position--;
            Logger5.log(e.getMessage());
        }
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection"
        );
    }
}
