/*
 * Immutable pairing of an arbitrary value with an int index.
 */
package unnamed;

public final class ObjectIntPair {

    public final int index;

    public final Object value;

    public ObjectIntPair(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
