package unnamed;

/**
 * Holds the computation that TypeResolver.wrap was given.
 */
public final class ComputationWrapper {
    public final ComputationImpl computation;

    public ComputationWrapper(ComputationImpl computation) {
        this.computation = computation;
    }
}
