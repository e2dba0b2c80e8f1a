/*
 * Serves as a map key made of two or three classes. Equality compares first and second with equals
 * and the optional third with a null-aware check, and hashCode mixes the same three values, so a
 * key built without a third class matches only keys whose third is also null.
 */
package unnamed;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        // first and second are dereferenced directly, so a key with a null first or second throws
        // here.
        if (!this.first.equals(other.first) || !this.second.equals(other.second) || !ObjectsUtil.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: first hash 1, second hash 2, third null gives (2 + 1 * 31) * 31 + 0 = 1023.
        return ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31) + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
