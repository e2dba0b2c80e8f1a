/*
 * Leaf node that carries raw text and emits it as is. It has no closing markup, and both copy
 * paths cast the BaseNode copy back to DataNode.
 */
package unnamed;

import java.io.IOException;

/**
 * A node holding raw data contents.
 */
public class DataNode extends BaseNode {
    /**
     * Create a new DataNode.
     * @param data data contents
     */
    public DataNode(String data) {
        super();
        this.data = data;
    }

    @Override
    public final Object clone() {
        return (DataNode) super.copyNode();
    }

    @Override
    public final String toString() {
        // Returns getData, while serialization writes getWholeData, so the two outputs need not
        // match.
        return this.getData();
    }

    @Override
    public final HtmlElement copyNode() {
        return (DataNode) super.copyNode();
    }

    @Override
    public final String getNodeName() {
        return "#data";
    }

    @Override
    public final void outerHtmlHead(Appendable appendable, int depth, HtmlDocument.OutputSettings outputSettings) throws IOException {
        // Writes the stored text directly to the appendable without escaping it here; depth and
        // output settings play no part.
        appendable.append(this.getWholeData());
    }

    @Override
    public final void outerHtmlTail(Appendable appendable, int depth, HtmlDocument.OutputSettings outputSettings) {

    }
}
