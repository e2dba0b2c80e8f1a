package unnamed;

/**
 * A node of a parsed HTML document (ElementNode and the text, data and declaration nodes): the
 * node it hangs under, and its index among that node's children.
 */
public abstract class HtmlElement {
    public HtmlElement parent;
    public int siblingIndex;

    public final int siblingIndex() {
        return this.siblingIndex;
    }
}
