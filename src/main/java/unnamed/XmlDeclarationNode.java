/*
 * Node for a declaration or processing instruction such as an XML prolog. Its data is the node's
 * value, and its attributes are written inline. Output opens with "<" and a marker, then the value
 * and the non-internal attributes, and closes with the same marker and ">". The tail writes
 * nothing.
 */
package unnamed;

import java.io.IOException;

public class XmlDeclarationNode extends HtmlLeafNode {
    /**
     * True uses "!" as the marker and false uses "?". The same marker opens and closes the output.
     */
    public final boolean isProcessingInstruction;

    public XmlDeclarationNode(String data, boolean isProcessingInstruction2) {
        // Null data is rejected before it is stored as the node's value.
        CommonUtils2.requireNotNullValue(data);
        this.value = data;
        this.isProcessingInstruction = isProcessingInstruction2;
    }

    @Override
    public final String nodeName() {
        return "#declaration";
    }

    @Override
    public final void outerHtmlHead(Appendable accum, int depth, HtmlDocument.OutputSettings out) throws IOException {
        // With false and value "xml", output begins "<?xml".
        accum.append("<").append(this.isProcessingInstruction ? "!" : "?").append(coreValue());
        AttributeList attributes = attributes();
        attributes.getClass();
        int index = 0;
        while (true) {
            // internal attributes are not written out
            if (index < attributes.size && AttributeList.isInternalKey(attributes.keys[index])) {
                index++;
                continue;
            }
            // Once every attribute has been seen, the closing marker and ">" end the tag. With
            // value "xml" and no attributes, the result is "<?xml?>".
            if (index >= attributes.size) {
                accum.append(this.isProcessingInstruction ? "!" : "?").append(">");
                return;
            }
            AttributeEntry attribute = new AttributeEntry(attributes.keys[index], attributes.values[index], attributes);
            index++;
            // An attribute named "#declaration" is skipped. Each other attribute is preceded by a
            // single space.
            if (!attribute.key.equals("#declaration")) {
                accum.append(' ');
                attribute.html(accum, out);
            }
        }
    }

    @Override
    public final void outerHtmlTail(Appendable accum, int depth, HtmlDocument.OutputSettings out) {
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public final Object clone() {
        // The parent's copy is cast back, so the clone keeps the declaration type.
        return (XmlDeclarationNode) super.copyNode();
    }

    @Override
    public final HtmlElement copyNode() {
        return (XmlDeclarationNode) super.copyNode();
    }
}
