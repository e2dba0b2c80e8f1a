package unnamed;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * An element of a parsed HTML or XML document: its tag, its attributes and its child nodes.
 */
public class ElementNode extends HtmlElement {
    public final ItemFactory tag;
    public final String baseUri;
    public AttributeMap attributes;
    public List childNodes = new ArrayList();
    // The child elements as last listed; cleared when the child nodes change.
    public WeakReference content;

    public ElementNode(ItemFactory tag, String baseUri, AttributeMap attributes) {
        this.tag = tag;
        this.baseUri = baseUri;
        this.attributes = attributes;
    }

    public final String getTagName() {
        return this.tag.name;
    }

    public final List childNodes() {
        return this.childNodes;
    }

    /**
     * The child nodes that are elements, in order.
     */
    public final List children() {
        List elements = this.content == null ? null : (List) this.content.get();
        if (elements == null) {
            elements = new ArrayList();
            for (Object child : this.childNodes) {
                if (child instanceof ElementNode) {
                    elements.add(child);
                }
            }
            this.content = new WeakReference(elements);
        }
        return elements;
    }

    /**
     * Position among the parent's child elements; 0 without a parent.
     */
    public final int elementSiblingIndex() {
        if (!(this.parent instanceof ElementNode)) {
            return 0;
        }
        List siblings = ((ElementNode) this.parent).children();
        for (int i = 0; i < siblings.size(); i++) {
            if (siblings.get(i) == this) {
                return i;
            }
        }
        return 0;
    }

    public final int getIndex() {
        return elementSiblingIndex();
    }

    public final boolean isElement() {
        return this.attributes != null;
    }

    public final boolean hasLabel(String key) {
        return this.attributes != null && this.attributes.indexOf(key) != -1;
    }

    /**
     * The attribute's value, the key compared without case; "" when the element does not have it.
     */
    public final String attr(String key) {
        AttributeMap map = this.attributes;
        if (map != null) {
            for (int i = 0; i < map.size; i++) {
                if (key.equalsIgnoreCase(map.keys[i])) {
                    String value = map.values[i];
                    return value == null ? "" : value;
                }
            }
        }
        return "";
    }

    public final String getAttribute(String key) {
        return attr(key);
    }

    /**
     * Text of this element and all its descendants, whitespace collapsed. A block element or a
     * br between texts adds a space.
     */
    public final String getText() {
        StringBuilder sb = new StringBuilder();
        appendDescendantText(this, sb);
        return sb.toString().trim();
    }

    public static void appendDescendantText(ElementNode element, StringBuilder sb) {
        List nodes = element.childNodes;
        for (int i = 0; i < nodes.size(); i++) {
            Object node = nodes.get(i);
            if (node instanceof TextNode) {
                appendText(sb, (TextNode) node);
            } else if (node instanceof ElementNode) {
                ElementNode child = (ElementNode) node;
                if (sb.length() > 0 && (child.tag.block || child.tag.name.equals("br")) && !TextNode.endsWithSpace(sb)) {
                    sb.append(' ');
                }
                appendDescendantText(child, sb);
                if (child.tag.block && i + 1 < nodes.size() && (nodes.get(i + 1) instanceof TextNode) && !TextNode.endsWithSpace(sb)) {
                    sb.append(' ');
                }
            }
        }
    }

    /**
     * Text of this element's own text children only, whitespace collapsed.
     */
    public final String ownText() {
        StringBuilder sb = new StringBuilder();
        for (Object node : this.childNodes) {
            if (node instanceof TextNode) {
                appendText(sb, (TextNode) node);
            } else if (node instanceof ElementNode && ((ElementNode) node).tag.name.equals("br") && !TextNode.endsWithSpace(sb)) {
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }

    /**
     * Appends the text node's text; outside whitespace-preserving elements, each run of
     * whitespace becomes one space, and none at the start when sb already ends in whitespace.
     */
    public static void appendText(StringBuilder sb, TextNode textNode) {
        String text = textNode.getValue();
        if (keepsWhitespace(textNode.parent)) {
            sb.append(text);
            return;
        }
        boolean lastWasWhite = TextNode.endsWithSpace(sb);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r') {
                if (!lastWasWhite) {
                    sb.append(' ');
                    lastWasWhite = true;
                }
            } else {
                sb.append(c);
                lastWasWhite = false;
            }
        }
    }

    /**
     * True when the node, or one of its five nearest ancestors, is an element whose tag keeps
     * whitespace (such as pre).
     */
    public static boolean keepsWhitespace(HtmlElement node) {
        if (node instanceof ElementNode) {
            ElementNode element = (ElementNode) node;
            for (int i = 0; i < 6 && element != null; i++) {
                if (element.tag.preserveWhitespace) {
                    return true;
                }
                element = element.parent instanceof ElementNode ? (ElementNode) element.parent : null;
            }
        }
        return false;
    }

    /**
     * Writes the start tag with its attributes.
     */
    public void appendStart(Appendable appendable, int depth, HtmlDocument.OutputSettings settings) throws IOException {
        appendable.append('<').append(this.tag.name);
        AttributeMap map = this.attributes;
        if (map != null) {
            for (int i = 0; i < map.size; i++) {
                appendable.append(' ').append(map.keys[i]).append("=\"").append(map.values[i] == null ? "" : map.values[i]).append('"');
            }
        }
        appendable.append('>');
    }

    public void appendEnd(Appendable appendable, int depth, HtmlDocument.OutputSettings settings) throws IOException {
        appendable.append("</").append(this.tag.name).append('>');
    }
}
