package unnamed;

/**
 * Names one generation of a unit of background work: the id of its stored spec (value) and the
 * spec's generation, which grows each time the spec is replaced. Two keys are equal when both are.
 */
public final class CacheKey5 {
    public final String value;
    public final int generation;

    public CacheKey5(String value, int generation) {
        value.getClass();
        this.value = value;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey5)) {
            return false;
        }
        CacheKey5 key = (CacheKey5) other;
        return value.equals(key.value) && generation == key.generation;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() * 31 + generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + value + ", generation=" + generation + ')';
    }
}
