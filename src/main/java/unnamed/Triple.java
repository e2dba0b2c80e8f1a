/*
 * Serializable holder for three values, with null-safe equality, hashing and text form over all
 * three fields.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // Fields are compared in order, and the first mismatch decides the result; how two nulls
        // compare is up to ObjectUtils.areEqual.
        if (!ObjectUtils.areEqual(this.first, triple.first) || !ObjectUtils.areEqual(this.second, triple.second) || !ObjectUtils.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // A null field counts as 0 in the hash.
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        int hashCode2 = obj2 == null ? 0 : obj2.hashCode();
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        // Polynomial hash with base 31: hashes 1, 2 and 3 give (2 + 1 * 31) * 31 + 3 = 1026.
        return ((hashCode2 + (hashCode * 31)) * 31) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        // Fields print in order as "(first, second, third)", and a null field prints as "null".
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        sb.append(this.third);
        sb.append(')');
        return sb.toString();
    }
}
