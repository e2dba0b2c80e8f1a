/*
 * Immutable font description made of a name, a point size and a color string, with a shared
 * default of size 11 and color "000000". Equality and hashing depend on the name, size and color
 * only; the constant false flags never differ between instances.
 */
package unnamed;

import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CellFont {
    public static final CellFont DEFAULT = new CellFont("Calibri", BigDecimal.valueOf(11.0d), "000000");

    public final String fontName;
    public final BigDecimal size;
    public final String color;

    public CellFont(String str, BigDecimal bigDecimal, String str2) {
        this.fontName = str;
        // BigDecimal.equals compares scale, so rescaling to two places makes 11 and 11.00 equal.
        // Half-up rounding turns 10.125 into 10.13.
        this.size = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        this.color = str2;
    }

    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != CellFont.class) {
            return false;
        }
        CellFont cellFont = (CellFont) obj;
        // the three leading flags are fixed to false
        Boolean flag = Boolean.FALSE;
        return flag.equals(flag) && flag.equals(flag) && flag.equals(flag) && this.fontName.equals(cellFont.fontName) && Objects.equals(this.size, cellFont.size) && this.color.equals(cellFont.color);
    }

    public final int hashCode() {
        Boolean flag = Boolean.FALSE;
        return Objects.hash(flag, flag, flag, this.fontName, this.size, this.color);
    }
}
