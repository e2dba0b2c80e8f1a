/*
 * Holds three integers as a mutable value: a bottom margin, a top margin and a height. It has
 * field-by-field equality, a matching hash and a readable string form. The five-argument
 * constructor replaces each argument whose default bit is set with 0 before it delegates. The
 * no-argument constructor uses it with every bit set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AutoTextPosition {
    public int bottomMargin;
    public int topMargin;
    public int height;

    // Bits of defaults select which of the first three arguments fall back to 0
    public AutoTextPosition(int i, int i2, int i3, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? 0 : i, (defaults & 2) != 0 ? 0 : i2, (defaults & 4) != 0 ? 0 : i3);
    }

    public AutoTextPosition(int i, int i2, int i3) {
        bottomMargin = i;
        topMargin = i2;
        height = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoTextPosition)) {
            return false;
        }
        AutoTextPosition autoTextPosition = (AutoTextPosition) obj;
        if (this.bottomMargin != autoTextPosition.bottomMargin) {
            return false;
        }
        if (this.topMargin != autoTextPosition.topMargin) {
            return false;
        }
        return this.height == autoTextPosition.height;
    }

    /**
     * The fields are public and not final, so changing one after the object is stored in a
     * hash-based collection also changes its hash.
     */
    public final int hashCode() {
        // Mixes the fields in order with factor 31. For example, (1, 2, 3) gives (1*31+2)*31+3 =
        // 1026.
        return (((this.bottomMargin * 31) + this.topMargin) * 31) + this.height;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoTextPosition(bottomMargin=");
        sb.append(this.bottomMargin);
        sb.append(", topMargin=");
        sb.append(this.topMargin);
        sb.append(", height=");
        return MiscUtils.appendCharBuilder(sb, this.height, ')');
    }

    public AutoTextPosition() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start at 0.
        this(0, 0, 0, 7, null);
    }
}
