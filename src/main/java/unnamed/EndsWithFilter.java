/*
 * A Filter that matches when the second node's tag name ends with the stored suffix. The first
 * node is ignored, and toString gives the suffix.
 */
package unnamed;

public final class EndsWithFilter extends Filter {
    public final String suffix;

    public EndsWithFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        return "" + this.suffix;
    }

    @Override
    public final boolean matches(ElementNode node, ElementNode node2) {
        return node2.tag.name.endsWith(this.suffix);
    }
}
