/*
 * An immutable four-sided integer value that can be derived from a template. A zero argument means
 * "take the template's side". Equality and hashing use all four sides.
 */
package unnamed;

import java.util.Objects;

public final class IntQuad2 {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public IntQuad2(IntQuad2 that, int left2, int top2, int right2, int bottom2) {
        int i;
        // Each side follows the same rule. For example, template (1,2,3,4) with arguments
        // (0,5,0,0) gives left 1, top 5, right 3, bottom 4. With a null template the zeros are
        // kept as given.
        if (left2 != 0 || that == null) {
            i = left2;
        } else {
            i = that.left;
        }
        this.left = i;
        int i2;
        if (top2 != 0 || that == null) {
            i2 = top2;
        } else {
            i2 = that.top;
        }
        this.top = i2;
        int i3;
        if (right2 != 0 || that == null) {
            i3 = right2;
        } else {
            i3 = that.right;
        }
        this.right = i3;
        this.bottom = (bottom2 != 0 || that == null) ? bottom2 : that.bottom;
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact class, so only another IntQuad2 can be equal.
        if (o != null && o.getClass() == IntQuad2.class) {
            IntQuad2 other = (IntQuad2) o;
            if (Integer.valueOf(this.left).equals(other.left) && Integer.valueOf(this.top).equals(other.top) && Integer.valueOf(this.right).equals(other.right) && Integer.valueOf(this.bottom).equals(other.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two trailing nulls are constant, so the hash still depends only on the four sides
        // and stays consistent with equals.
        return Objects.hash(new Object[]{Integer.valueOf(this.left), Integer.valueOf(this.top), Integer.valueOf(this.right), Integer.valueOf(this.bottom), null, null});
    }
}
