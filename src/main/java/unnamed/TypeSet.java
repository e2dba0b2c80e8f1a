package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A set of types that is built up (TypeParameterEraser.erasedTypes) and then finished with
 * SetFactory.compact: after that it can be read but no longer added to.
 */
public final class TypeSet extends LinkedHashSet<Object> {
    private boolean built;

    /** Ends the building; the set is read-only from now on. */
    public final TypeSet build() {
        this.built = true;
        return this;
    }

    @Override
    public final boolean add(Object element) {
        if (this.built) {
            throw new UnsupportedOperationException("The set is built");
        }
        return super.add(element);
    }

    @Override
    public final boolean addAll(Collection<?> elements) {
        if (this.built) {
            throw new UnsupportedOperationException("The set is built");
        }
        return super.addAll(elements);
    }

    @Override
    public final boolean remove(Object element) {
        if (this.built) {
            throw new UnsupportedOperationException("The set is built");
        }
        return super.remove(element);
    }

    @Override
    public final void clear() {
        if (this.built) {
            throw new UnsupportedOperationException("The set is built");
        }
        super.clear();
    }
}
