/*
 * A pooled lookup key identified by element class and size; execute hands it back to its KeyPool
 * for reuse.
 */
package unnamed;

public final class SizedArrayKey implements Action {
    public int size;
    public Class elementClass;
    public final KeyPool pool;

    public SizedArrayKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void execute() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the class by identity, and the pool plays no part in equality or hashing.
        return other instanceof SizedArrayKey && this.size == ((SizedArrayKey) other).size && this.elementClass == ((SizedArrayKey) other).elementClass;
    }

    @Override
    public final int hashCode() {
        // For example, size 2 with a null class hashes to 62.
        int result = this.size * 31;
        Class elementClass = this.elementClass;
        return result + (elementClass != null ? elementClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.elementClass + "}";
    }
}
