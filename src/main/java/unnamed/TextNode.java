/*
 * Text leaf in the HTML tree, named "#text", which writes its escaped value and nothing after it.
 */
package unnamed;

import java.io.IOException;

public class TextNode extends HtmlLeaf {
    public TextNode(String str) {
        this.value = str;
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        // An empty builder returns false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    public TextNode cloneNode() {
        return (TextNode) super.duplicate();
    }

    @Override
    public Object clone() {
        return cloneNode();
    }

    @Override
    public HtmlElement duplicate() {
        return cloneNode();
    }

    @Override
    public String getNodeName() {
        return "#text";
    }

    @Override
    public void writeHead(Appendable appendable, int depth, HtmlDocument.OutputOptions options) throws IOException {
        boolean z = options.indent;
        // Indentation is written only for the first child of a block-format element, and only when
        // its text is not blank.
        if (z && this.siblingIndex == 0) {
            HtmlElement parentNode = this.parent;
            if ((parentNode instanceof ElementNode) && ((ElementNode) parentNode).tag.blockFormat && !StringChecks.isBlank(getValue())) {
                HtmlElement.writeIndent(appendable, depth, options);
            }
        }
        // The first flag is set when indenting unless the parent keeps whitespace; the second is
        // set when indenting directly under the document.
        boolean z2 = z && !ElementNode.keepsWhitespace(this.parent);
        boolean z3 = z && this.parent instanceof HtmlDocument;
        EntityEscaper.escape(appendable, getValue(), options, false, z2, z3);
    }

    @Override
    public void writeTail(Appendable appendable, int depth, HtmlDocument.OutputOptions options) {
    }

    @Override
    public final String toString() {
        return toHtml();
    }
}
