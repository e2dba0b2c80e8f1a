/*
 * Index filter that accepts a pair when the second node's index is greater than the stored index;
 * the first node is ignored.
 */
package unnamed;

public final class GreaterThanFilter extends IndexFilter {

    public GreaterThanFilter(final int i) {
        super(i);
    }

    @Override
    public final boolean accepts(ElementNode node1, ElementNode node2) {
        return node2.getIndex() > index;
    }

    @Override
    public final String toString() {
        int filter = index;

        return String.format("", filter);
    }
}
