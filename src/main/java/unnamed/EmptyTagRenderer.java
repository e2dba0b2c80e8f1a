/*
 * Writes a self-closing XML element such as <br/> by appending three pieces to an XmlWriter, each
 * with the flag false; all instances compare equal.
 */
package unnamed;

import java.util.Objects;

public final class EmptyTagRenderer {
    public static final EmptyTagRenderer INSTANCE = new EmptyTagRenderer();

    public static void writeEmptyTag(String str, XmlWriter xmlWriter) {
        xmlWriter.appendText("<", false);
        xmlWriter.appendText(str, false);
        xmlWriter.appendText("/>", false);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == EmptyTagRenderer.class;
    }

    @Override
    public final int hashCode() {
        // Objects.hash(null, null) is a constant, which keeps hashCode consistent with equals
        // treating every instance alike.
        return Objects.hash(null, null);
    }
}
