package unnamed;

/**
 * Wraps a computation of the reflected type model for later use.
 */
public interface TypeResolver {
    ComputationWrapper wrap(Computation computation);
}
