package unnamed;

import java.io.Serializable;

/**
 * Immutable holder of two values. It serializes only if both components are serializable.
 */
public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) obj;
        return ObjectUtils.areEqual(this.first, pair.first) && ObjectUtils.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return (hashCode * 31) + (obj2 == null ? 0 : obj2.hashCode());
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
