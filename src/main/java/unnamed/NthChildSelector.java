/*
 * The nth-child selector for ModuloFilter. An element's value is its zero-based sibling index plus
 * one, so the first child counts as 1.
 */
package unnamed;

public final class NthChildSelector
extends ModuloFilter {
    public NthChildSelector(int n, int n2) {
        super(n, n2);
    }

    @Override
    public final int getValue(ElementNode e) {
        return e.elementSiblingIndex() + 1;
    }

    @Override
    public final String getName() {
        return "nth-child";
    }
}
