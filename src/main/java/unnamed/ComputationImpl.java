package unnamed;

/**
 * The computation class that TypeResolver.wrap accepts. Nothing in the checkout makes one, so it
 * carries nothing of its own.
 */
public class ComputationImpl implements Computation {
}
