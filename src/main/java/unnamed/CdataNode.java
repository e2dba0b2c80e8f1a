/*
 * Text node written as a CDATA section: the head emits the opening marker and the raw text, and
 * the tail closes it.
 */
package unnamed;

import java.io.IOException;

public class CdataNode extends TextContentNode {
    public CdataNode(String text) {
        super(text);
    }

    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final void outerHtmlHead(Appendable appendable, int i, HtmlDocument.OutputOptions settings) throws IOException {
        // The text goes out unescaped, since CDATA content is not parsed as markup.
        appendable.append("<![CDATA[").append(getText());
    }

    @Override
    public final void outerHtmlTail(Appendable appendable, int i, HtmlDocument.OutputOptions settings) {
        try {
            appendable.append("]]>");
        } catch (IOException e) {
            // The tail signature declares no IOException, so an append failure is rethrown
            // wrapped.
            throw new WrappedIoException(e);
        }
    }

    @Override
    public final TextContentNode copyNode() {
        return (CdataNode) super.copyNode();
    }

    @Override
    public final HtmlElement getOwnerDocument() {
        return (CdataNode) super.copyNode();
    }

    @Override
    public final Object clone() {
        return (CdataNode) super.copyNode();
    }
}
