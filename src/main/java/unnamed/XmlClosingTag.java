/*
 * Content builder for a closing tag, marked with type 3, whose text form is the tag name wrapped
 * as </name>.
 */
package unnamed;

public final class XmlClosingTag extends ContentBuilder {
    public XmlClosingTag() {
        type = 3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("</");
        String rawText = this.rawText;
        // A null rawText renders as </(unset)> instead of failing.
        return ColorMath.appendAll(builder, rawText == null ? "(unset)" : rawText, ">");
    }
}
