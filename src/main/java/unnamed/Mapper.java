// Base of the mapper interfaces (PairMapper); its callers show no member of its own.
package unnamed;

public interface Mapper {
}
