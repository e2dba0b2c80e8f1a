package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function that reports how many parameters it takes.
 */
public interface ArityFunction extends BaseFunction, FunctionBase {
    /**
     * Returns the source arity of this function.
     */
    int getArity();
}
