/*
 * Renders the held value wrapped as an XML CDATA section, so a value x prints as <![CDATA[x]]>.
 */
package unnamed;

public final class CdataText extends ResettableValue {
    @Override // java.lang.Object
    public final String toString() {
        return ColorMath.concat(new StringBuilder("<![CDATA["), this.value, "]]>");
    }
}
