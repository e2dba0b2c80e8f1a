package unnamed;

/**
 * A function that reports how many parameters it takes.
 */
public interface ArityFunction extends BaseFunction {
    /**
     * Returns the source arity of this function.
     */
    int getArity();
}
