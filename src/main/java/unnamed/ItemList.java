package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list that most often holds no or one element, as members, scopes and delegates do. size is
 * readable as a field and always equals size().
 */
public final class ItemList<E> extends AbstractList<E> implements RandomAccess {
    public int size;
    private final ArrayList<E> elements = new ArrayList<>(1);

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, element);
        size = elements.size();
        modCount++;
    }

    @Override
    public E remove(int index) {
        E removed = elements.remove(index);
        size = elements.size();
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        elements.clear();
        size = 0;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }
}
