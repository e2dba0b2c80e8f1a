package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListCollection implements Collection2 {
    public final List items;

    public ListCollection(List<? extends TypedSource2> list) {
        this.items = list;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public TypedSource2 find(ClassDescriptor2 descriptor) {
        return BlockTableF.find(this, descriptor);
    }

    @Override
    public boolean contains(ClassDescriptor2 descriptor) {
        return BlockTableF.contains(this, descriptor);
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
