package unnamed;

/**
 * A type constructor as the type refiner visits it.
 */
public interface TypeNode {
}
