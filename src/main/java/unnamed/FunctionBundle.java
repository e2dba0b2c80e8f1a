package unnamed;

/**
 * Lets one object stand in for every function shape it extends.
 */
public interface FunctionBundle extends ValueSupplier, UnaryFunction, FoldOperation, TriFunction, QuadFunction, QuintFunction, ReflectedFunction, MultiArgFunction {
}
