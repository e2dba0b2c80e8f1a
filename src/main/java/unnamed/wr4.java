package unnamed;

/**
 * Key of a module capability; T is the type of the value a module holds for it. Keys are compared
 * by identity, the name only serves toString.
 */
public final class wr4<T> {
    public final String name;

    public wr4(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
