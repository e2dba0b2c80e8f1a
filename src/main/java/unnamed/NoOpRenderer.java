/*
 * An element node whose opening and closing output steps are both empty, so output for it writes
 * no start or end markup. The constructor only passes the factory, name and attributes to the base
 * class.
 */
package unnamed;

public class NoOpRenderer extends ElementNode {
    public NoOpRenderer(ItemFactory itemFactory, String name, AttributeMap attributeMap) {
        super(itemFactory, name, attributeMap);
    }

    @Override // unnamed.ElementNode
    public final void appendStart(Appendable appendable, int i, HtmlDocument.OutputSettings settings) {
    }

    @Override // unnamed.ElementNode
    public final void appendEnd(Appendable appendable, int i, HtmlDocument.OutputSettings settings) {
    }
}
