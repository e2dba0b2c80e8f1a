package unnamed;

/**
 * A filter on an element's position among its siblings, compared with index; subclasses name the
 * test accepts.
 */
public abstract class IndexFilter extends Filter {
    public final int index;

    public IndexFilter(int index) {
        this.index = index;
    }

    public abstract boolean accepts(ElementNode root, ElementNode element);

    @Override
    public boolean matches(ElementNode root, ElementNode element) {
        return accepts(root, element);
    }
}
